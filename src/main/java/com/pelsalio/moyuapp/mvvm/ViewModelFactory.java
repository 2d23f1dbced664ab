/*
 * Builds view models for a ViewModelProvider from one shared factory that holds the Application.
 * Three known view model types each get a new repository built on that same Application. Any other
 * class is created by reflection through a public constructor that takes only an Application.
 * Every reflection failure is printed and rethrown as IllegalArgumentException. Only the
 * Application from the first getInstance call is kept.
 */
package com.pelsalio.moyuapp.mvvm;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pelsalio.moyuapp.mvvm.viewmodel.CommunityDetiViewModel;
import com.pelsalio.moyuapp.mvvm.viewmodel.YHManViewModel;
import com.pelsalio.moyuapp.mvvm.viewmodel.YHWmanViewModel;

import java.lang.reflect.InvocationTargetException;

import com.pelsalio.moyuapp.mvvm.repository.CommunityDetiRepository;
import com.pelsalio.moyuapp.mvvm.repository.YHManRepository;
import com.pelsalio.moyuapp.mvvm.repository.YHWmanRepository;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * The static field holds only the Application, which lives as long as the process, so it keeps
     * no activity alive.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile ViewModelFactory INSTANCE;
    private final Application mApplication;

    private ViewModelFactory(Application application) {
        this.mApplication = application;
    }

    /**
     * Later calls return the existing factory and ignore their argument.
     */
    public static ViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (ViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ViewModelFactory(application);
                }
            }
        }
        return INSTANCE;

    }


    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // isAssignableFrom is true when the requested class is the listed class or a supertype of
        // it, so the branches are tried in order and the first match wins.
        if (modelClass.isAssignableFrom(CommunityDetiViewModel.class)) {
            return (T) new CommunityDetiViewModel(mApplication, new CommunityDetiRepository(mApplication));
        }else if (modelClass.isAssignableFrom(YHManViewModel.class)) {
            return (T) new YHManViewModel(mApplication, new YHManRepository(mApplication));
        } else if (modelClass.isAssignableFrom(YHWmanViewModel.class)) {
            return (T) new YHWmanViewModel(mApplication, new YHWmanRepository(mApplication));
        }

        try {
            // Reached for any other class: the class is looked up by name and its public
            // Application constructor is invoked. A class without one raises
            // NoSuchMethodException, and a constructor that throws shows up as
            // InvocationTargetException.
            Class viewModel = Class.forName(modelClass.getCanonicalName());

            Object object = viewModel.getConstructor(Application.class).newInstance(mApplication);

            return (T) object;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        } catch (InstantiationException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }


}
