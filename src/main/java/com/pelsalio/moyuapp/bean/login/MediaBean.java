/*
 * Class with no fields or methods of its own.
 */
package com.pelsalio.moyuapp.bean.login;

public class MediaBean {
}
