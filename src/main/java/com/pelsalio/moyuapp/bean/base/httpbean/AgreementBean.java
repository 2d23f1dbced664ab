/*
 * Nests three name-and-link pairs under policy_info, each pair with its own class of identical
 * shape, so one entry can change without touching the others.
 */
package com.pelsalio.moyuapp.bean.base.httpbean;

public class AgreementBean {
    /**
     * Stays null until assigned, so the links are reached through a null check.
     */
    public PolicyInfoDTO policy_info;

    public static class PolicyInfoDTO {
        public PolicyUrlBean policy_url;
        public AgreementUrlBean agreement_url;
        public SysRuleUrlBean sys_rule_url;

        public static class PolicyUrlBean {
            public String name;
            public String link_url;
        }

        public static class AgreementUrlBean {
            public String name;
            public String link_url;
        }

        public static class SysRuleUrlBean {
            public String name;
            public String link_url;
        }
    }
}
