/*
 * Shows one guide page. onCreate copies the image resource, title and description from the
 * fragment arguments, and onCreateView writes them into the inflated layout.
 */
package guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.ItemHeaderBaseBinding;
import com.pelnenia.mj.R;

/**
 * 介绍页
 */
public final class GuidePageFragment extends Fragment {
    public ItemHeaderBaseBinding binding;

    public static final int INITIAL_INDEX = 0;

    public int imageRes;
    public String title;
    public String desc;

    public GuidePageFragment() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, the fields keep their defaults of 0 and null, and the layout keeps
        // its own image and texts.
        Bundle bundle = getArguments();
        if (bundle != null) {
            imageRes = bundle.getInt("ARG_PARAM_IMG");
            title = bundle.getString("ARG_PARAM_TITLE");
            desc = bundle.getString("ARG_PARAM_DESC");
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tour_guide, container, false, DataBindingUtil.getDefaultComponent());
        // getInt returns 0 for a missing key, so only a positive resource id replaces the layout's
        // image.
        if (imageRes > 0) binding.iconImage.setImageResource(imageRes);
        if (title != null) binding.titleText.setText(title);
        if (desc != null) binding.statusText.setText(desc);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is dropped here, so it must not be used after the fragment is destroyed.
        binding = null;
    }
}
