/*
 * Serializable class that declares no fields or methods of its own.
 */
package com.pelsalio.moyuapp.bean.identity;

import java.io.Serializable;

public class WechatSubmitBean implements Serializable {
}
