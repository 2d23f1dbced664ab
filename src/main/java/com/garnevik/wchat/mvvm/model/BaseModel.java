/*
 * Holds the Application passed at construction so subclasses can use it as context.
 */
package com.garnevik.wchat.mvvm.model;

import android.app.Application;

public class BaseModel {
    protected Application application;

    public BaseModel(Application application) {
        this.application = application;
    }
}
