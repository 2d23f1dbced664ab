/*
 * Adds no logic of its own: the constructor only passes the Application on to BaseModel.
 */
package com.pelsalio.moyuapp.mvvm.repository;

import android.app.Application;

import com.garnevik.wchat.mvvm.model.BaseModel;

/** Repository of YHManViewModel; its view model asks the server itself. */
public class YHManRepository extends BaseModel {
    public YHManRepository(Application application) {
        super(application);
    }
}
