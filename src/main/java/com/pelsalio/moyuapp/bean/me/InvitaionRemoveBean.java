/*
 * Declares nothing beyond the default constructor: no fields and no methods.
 */
package com.pelsalio.moyuapp.bean.me;

public class InvitaionRemoveBean {
}
