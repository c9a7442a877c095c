/*
 * Dispatches clicks on RecordFragment controls by the type given at construction. Types 0 and 1
 * open an add-course screen chosen by the fragment's mode, and types 2 and 3 launch other screens
 * through ActivityNavigator. Type 4 has no visible effect, and every other value toggles the
 * current mode, saves it and posts it to the view model. The navigation branches do nothing once
 * the fragment is no longer attached to an activity, because getActivity() then returns null.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pelnenia.mj.ui.fragment.RecordFragment;

import app.api.request.TagViewModel;
import app.binding.AppHelper;
import app.livedata.ValueLiveData;
import app.integration.CurrentModeUtils;
import util.CommonUtils;
import app.navigation.ActivityNavigator;

public final class RecordFragmentClickListener implements View.OnClickListener {
    public final int type;
    public final RecordFragment fragment;

    public RecordFragmentClickListener(RecordFragment recordFragment, int i) {
        this.type = i;
        this.fragment = recordFragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = 0;
        int i = this.type;
        RecordFragment recordFragment = this.fragment;
        switch (i) {
            case 0: {
                CommonUtils.checkParameterNotNull(recordFragment, "this$0");
                FragmentActivity activity = recordFragment.getActivity();
                if (activity != null) {
                    // Mode 0 opens the normal add-course screen and mode 1 the teaching one; any
                    // other mode leaves the click without effect. The log line is written only
                    // while CommonUtils.enabled is set.
                    int courseType = recordFragment.mode;
                    if (courseType != 0) {
                        if (courseType == 1) {
                            ActivityNavigator.openTeachAddCourse(activity);
                            if (CommonUtils.enabled) {
                                Log.d("ManJi",
                                        "empty binder \u6253\u5f00\u6559\u5b66\u6dfb\u52a0\u8bfe\u7a0b\u9875\u9762");
                            }
                        }
                    } else {
                        ActivityNavigator.openAddCourse(activity);
                        if (CommonUtils.enabled) {
                            Log.d("ManJi",
                                    "empty binder \u6253\u5f00\u666e\u901a\u6dfb\u52a0\u8bfe\u7a0b\u9875\u9762");
                        }
                    }
                }
                return;
            }
            case 1:
                CommonUtils.checkParameterNotNull(recordFragment, "this$0");
                // Same choice as type 0, differing only in the log text; the activity is fetched
                // twice, but both reads gate the same work.
                if (recordFragment.getActivity() != null) {
                    FragmentActivity activity = recordFragment.getActivity();
                    if (activity != null) {
                        int courseType = recordFragment.mode;
                        if (courseType != 0) {
                            if (courseType == 1) {
                                ActivityNavigator.openTeachAddCourse(activity);
                                if (CommonUtils.enabled) {
                                    Log.d("ManJi",
                                            "erro binder \u6253\u5f00\u6559\u5b66\u6dfb\u52a0\u8bfe\u7a0b\u9875\u9762");
                                }
                            }
                        } else {
                            ActivityNavigator.openAddCourse(activity);
                            if (CommonUtils.enabled) {
                                Log.d("ManJi",
                                        "error binder \u6253\u5f00\u666e\u901a\u6dfb\u52a0\u8bfe\u7a0b\u9875\u9762");
                            }
                        }
                    }
                }
                return;
            case 2: {
                CommonUtils.checkParameterNotNull(recordFragment, "this$0");
                FragmentActivity activity = recordFragment.getActivity();
                if (activity != null) {
                    ActivityNavigator.launch(activity, 0, 6);
                }
                return;
            }
            case 3: {
                CommonUtils.checkParameterNotNull(recordFragment, "this$0");
                FragmentActivity activity = recordFragment.getActivity();
                if (activity != null) {
                    ActivityNavigator.launchDefault(activity);
                }
                return;
            }
            case 4: {
                CommonUtils.checkParameterNotNull(recordFragment, "this$0");
                recordFragment.getActivity();
                return;
            }
            default: {
                CommonUtils.checkParameterNotNull(recordFragment, "this$0");
                int defaultValue = RecordFragment.initialPage;
                ValueLiveData currentMode = ((TagViewModel) recordFragment.courseViewModel.getValue()).tagData;
                // The mode comes from the view model's tagData LiveData; when that holds no value
                // yet, CurrentModeUtils.getCurrentMode() supplies it.
                Integer value = (Integer) currentMode.getValue();
                int current = (value == null ? Integer.valueOf(CurrentModeUtils.getCurrentMode()) : value).intValue();
                // Swap mode 0 and 1; any other mode is kept
                if (current != 0) {
                    if (current != 1) {
                        mode = current;
                    }
                } else {
                    mode = 1;
                }
                // The new mode is saved under SP_CURRENT_MODE. A failure is only logged, and the
                // LiveData is still updated below, so the screen can switch even when the value
                // was not stored.
                try {
                    com.bumptech.glide.PreferenceUtils.put(AppHelper.app, "SP_CURRENT_MODE", mode);
                } catch (Throwable e) {
                    // If logging the first error throws, that error is logged in turn. Only if
                    // that also throws is the mode posted before the throwable is rethrown, so
                    // observers still receive it.
                    try {
                        e.printStackTrace();
                        Log.e("MANJI_EXCEPTION", "tryCatch Throwable " + e.getMessage());
                        e.printStackTrace();
                    } catch (Throwable e1) {
                        try {
                            e1.printStackTrace();
                            Log.e("MANJI_EXCEPTION", "tryCatch Throwable " + e1.getMessage());
                            e1.printStackTrace();
                        } catch (Throwable e2) {
                            currentMode.postValue(mode);
                            throw e2;
                        }
                    }
                }
                // postValue hands the value to the main thread, so observers see it after this
                // click handler returns rather than during it.
                currentMode.postValue(mode);
                return;
            }
        }
    }
}
