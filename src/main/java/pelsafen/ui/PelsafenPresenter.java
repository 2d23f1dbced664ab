/*
 * Holds only callbacks: the face SDK's IDTFragment and the host Activity arrive in onCreate and
 * onViewAttach. The other callbacks receive nothing but activity-result data, and two of them
 * answer with a boolean.
 */
package pelsafen.ui;

import android.app.Activity;
import android.content.Intent;

import com.dtf.face.api.IDTFragment;

/**
 * The presenter of a face-scan screen, driven through the screen's lifecycle.
 */
public interface PelsafenPresenter {

    void onCreate(IDTFragment bizFragment, Activity activity);

    void onViewAttach(IDTFragment bizFragment, Activity activity);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    boolean isViewActive();

    boolean onBackPressed();
}
