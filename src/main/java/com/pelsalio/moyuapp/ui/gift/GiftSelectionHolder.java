/*
 * Static state that outlives each gift dialog: the choice stays set until replaced, and null means
 * nothing is chosen.
 */
package com.pelsalio.moyuapp.ui.gift;

import com.pelsalio.moyuapp.bean.gift.HSvgaBean;

/** The gift currently chosen in the gift dialog, read by the confirmation before sending. */
public final class GiftSelectionHolder {
    private static HSvgaBean choiceBean;

    private GiftSelectionHolder() {
    }

    public static HSvgaBean getChoiceBean() {
        return choiceBean;
    }

    public static void setChoiceBean(HSvgaBean bean) {
        choiceBean = bean;
    }
}
