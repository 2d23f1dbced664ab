package com.garnevik.wchat.mvvm.view;

import androidx.fragment.app.Fragment;

/** Base of the fragments whose visibility to the user (getUserVisibleHint) their subclasses follow. */
public class BaseVisibilityFragment extends Fragment {
}
