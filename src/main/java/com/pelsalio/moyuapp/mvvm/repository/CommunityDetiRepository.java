/*
 * Adds no logic of its own: the constructor only hands the Application to BaseModel.
 */
package com.pelsalio.moyuapp.mvvm.repository;

import android.app.Application;

import com.garnevik.wchat.mvvm.model.BaseModel;

/** Repository of CommunityDetiViewModel; its view model asks the server itself. */
public class CommunityDetiRepository extends BaseModel {
    public CommunityDetiRepository(Application application) {
        super(application);
    }
}
