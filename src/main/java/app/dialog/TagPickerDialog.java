/*
 * Full-screen tag picker with three wrapping tag lists. onCreateView locks cancelling, binds the
 * layout with this dialog as its variable, gives each RecyclerView its own DelegateAdapter with a
 * different Tag binder and a wrap-row FlexboxLayoutManager, and starts one tag-list request
 * through a CourseImportViewModel. That view model is built lazily on first getValue, after
 * attachment. The static addTag and removeTag edit selectedTags by label; onStart sizes the window
 * to the screen and asks for the soft keyboard.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.R;
import app.api.request.CourseImportViewModel;
import app.api.request.GetImpressionTagListCall;
import app.api.request.LoadResultHandler;
import app.binding.AppContextUtil;
import app.databinding.CategoryListBindingBase;
import app.multitype.DelegateAdapter;
import util.CommonUtils;

import bill.chart.ActivityStoreProvider;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.gyf.immersionbar.ImmersionBar;
import com.pelnenia.mj.model.Tag;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * 标签选择对话框：全屏显示三个标签列表，并通过 CourseImportViewModel 加载标签数据。
 */
public final class TagPickerDialog extends DialogFragment {
    public static final int REQUEST_CODE = 0;

    /**
     * Resolved on first getValue; reading it before the fragment is attached fails, because the
     * factory producer calls requireActivity.
     */
    public final Lazy viewModel;
    public final DelegateAdapter selectedTagsAdapter;
    public final DelegateAdapter recommendedTagsAdapter;
    public final DelegateAdapter suggestedTagsAdapter;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    public CategoryListBindingBase binding;

    public TagPickerAdapter adapter;

    public List suggestedTags;

    public List recommendedTags;

    public List<Tag> selectedTags;

    /**
     * Everything the dialog needs before its view exists is set here; the view model is only
     * wrapped in a Lazy, not created.
     */
    public TagPickerDialog() {
        new ArrayList();
        DelegateAdapter l1 = new DelegateAdapter();
        this.suggestedTagsAdapter = l1;
        new ArrayList();
        DelegateAdapter l2 = new DelegateAdapter();
        this.recommendedTagsAdapter = l2;
        new ArrayList();
        DelegateAdapter l3 = new DelegateAdapter();
        this.selectedTagsAdapter = l3;
        List vp = new ArrayList();
        this.selectedTags = vp;
        Lazy vs = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CourseImportViewModel.class), new ActivityStoreProvider(this, 5), new ExtrasProvider(this, 3), new RequireActivityFactory(this));
        this.viewModel = vs;
    }

    /**
     * A null tag or a null or empty label is ignored; otherwise the tag is added only if no
     * selected tag has an equal label. Example: with [A], adding A leaves [A] and adding B gives
     * [A, B]. Only the list changes; no adapter is told.
     */
    public static final void addTag(TagPickerDialog fragment, Tag tagModel) {
        // 添加标签到已选择列表（防重复）
        String tagLabel = null;
        if (tagModel != null) {
            String label = tagModel.getLabel();
            if (label != null && label.length() > 0) {
                tagLabel = label;
            }
        }
        if (tagLabel != null) {
            boolean exists = false;
            for (Object obj3 : (Iterable) fragment.selectedTags) {
                Tag existing = (Tag) obj3;
                if (CommonUtils.equalsNullable(existing.getLabel(), tagLabel)) {
                    exists = true; // 已存在则不添加
                    break;
                }
            }
            if (!exists) {
                fragment.selectedTags.add(tagModel);
            }
        }
    }

    /**
     * Unlike addTag, an empty label is not skipped, so it can match a selected tag whose label is
     * empty. Only the first tag with an equal label is removed: [A, B, A] minus A gives [B, A]. No
     * adapter is notified.
     */
    public static final void removeTag(TagPickerDialog fragment, Tag tagModel) {
        // 从已选择列表移除标签（按标签名匹配）
        String tagLabel = null;
        if (tagModel != null) {
            tagLabel = tagModel.getLabel();
        }
        if (tagLabel != null) {
            List selected = fragment.selectedTags;
            int removeIndex = -1;
            for (int i = 0; i < selected.size(); i = i + 1) {
                Tag st = (Tag) selected.get(i);
                if (CommonUtils.equalsNullable(st.getLabel(), tagLabel)) {
                    removeIndex = i;
                    break;
                }
            }
            if (removeIndex >= 0) {
                fragment.selectedTags.remove(removeIndex);
            }
        }
    }

    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }

    public void showIn(FragmentActivity activity) {
        // The tag adds the hash code so separate instances shown at once do not share a
        // FragmentManager tag.
        show(activity.getSupportFragmentManager(), TagPickerDialog.class.getName() + hashCode());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CommonUtils.checkParameterNotNull(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // getDialog is null when the fragment is not showing as a dialog, so the cancel settings
        // apply only when one exists.
        Dialog dialog = getDialog();

        if (dialog != null) {
            // 避免对话框被点击外部、物理返回按键取消
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }

        // 沉浸式状态栏
        if (getActivity() != null) {
            // Makes the status bar transparent with dark icons and lets content fit the system
            // windows; onStart applies the same again on each start.
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.transparent)
                    .statusBarDarkFont(true, 0.2f)
                    .init()
            ;
        }

        // 初始化数据绑定
        binding = CategoryListBindingBase.inflate(inflater, container, false);
        binding.setViewModel(this);

        // Each adapter registers its own binder for Tag, so the same type renders differently per
        // list: TagItemAdapter here, TagChipBinder and TagItemBinder below.
        this.suggestedTagsAdapter.register(Tag.class, new TagItemAdapter(this));

        {
            RecyclerView rv = binding.thirdList;
            rv.setItemAnimator(null);
            rv.setAdapter(this.suggestedTagsAdapter);
            // Rows wrap, run left to right, stretch items to the row height and pack from the
            // start, so tags flow like text; with no item animator, changes appear without
            // animated transitions.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(rv.getContext());
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            rv.setLayoutManager(flexboxLayoutManager);
        }

        this.recommendedTagsAdapter.register(Tag.class, new TagChipBinder(this));
        {
            RecyclerView rv = binding.secondList;
            rv.setItemAnimator(null);
            rv.setAdapter(this.recommendedTagsAdapter);
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(rv.getContext());
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            rv.setLayoutManager(flexboxLayoutManager);
        }

        this.selectedTagsAdapter.register(Tag.class, new TagItemBinder(this));
        {
            RecyclerView rv = binding.firstList;
            rv.setItemAnimator(null);
            rv.setAdapter(this.selectedTagsAdapter);
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(rv.getContext());
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            rv.setLayoutManager(flexboxLayoutManager);
        }

        // 加载数据
        {
            // getValue creates the view model on first use; the fragment is attached by
            // onCreateView, so the activity-based factory can be resolved.
            CourseImportViewModel vm = (CourseImportViewModel) this.viewModel.getValue();
            TagListCallback handler = new TagListCallback(this, 2);
            TagListCallback failureHandler = new TagListCallback(this, 3);
            // Loads only when AppContextUtil.isLoggedIn() is true and vm.loading is false; loading
            // is set before the launch so a recreated view does not start a second request while
            // one runs.
            if (AppContextUtil.isLoggedIn() && !vm.loading) {
                vm.loading = true;
                // TagListCallback 2 takes the result and TagListCallback 3 takes both failure
                // paths, passed with LoadResultHandler modes 1 and 2; the request is
                // GetImpressionTagListCall(1, null).
                LoadResultHandler loadResultHandler = new LoadResultHandler(handler, vm, 0);
                LoadResultHandler errorHandler = new LoadResultHandler(failureHandler, vm, 1);
                LoadResultHandler cancelHandler = new LoadResultHandler(failureHandler, vm, 2);
                CommonUtils.launchInViewModelWithCompletion(vm, new GetImpressionTagListCall(1, null), loadResultHandler, errorHandler, cancelHandler);
            }
        }

        binding.rootLayout.setOnClickListener(
                new androidx.navigation.ScreenClickActions(this, 11));
        // The title of the own (type 3) tags adds one: a name is typed, then impressiontagadd.
        binding.getRoot().findViewById(R.id.custom_tag_title).setOnClickListener(new androidx.navigation.ScreenClickActions(this, 22));

        View root = this.binding.getRoot();
        CommonUtils.checkNotNullWithSuffix(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the old view hierarchy is not kept while the fragment lives on;
        // code reaching binding after this gets null.
        binding = null;
    }

    @Override
    public void onStart() {
        // super.onStart shows the dialog, so the window settings below are made on the shown
        // window.
        super.onStart();
        // 沉浸式状态栏
        if (getActivity() != null) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.transparent)
                    .statusBarDarkFont(true, 0.2f)
                    .init()
            ;
        }
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            android.view.Window win = dialog.getWindow();
            if (win != null) {
                int w = ViewGroup.LayoutParams.MATCH_PARENT;
                int h = ViewGroup.LayoutParams.MATCH_PARENT;
                // Match-parent width and height fill the screen, the transparent background lets
                // the layout draw the whole window, and the soft keyboard is requested visible
                // when the window gains focus.
                win.setLayout(w, h);
                win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // 显示软键盘
                win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        }
    }


}
