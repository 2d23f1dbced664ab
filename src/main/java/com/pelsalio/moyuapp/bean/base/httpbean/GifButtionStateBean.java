/*
 * Wraps a single public int field, gift_kg.
 */
package com.pelsalio.moyuapp.bean.base.httpbean;

public class GifButtionStateBean {
    public int gift_kg;
}
