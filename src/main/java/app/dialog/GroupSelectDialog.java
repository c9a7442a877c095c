/*
 * Full-screen dialog that lists groups as wrapping chips and marks the ones already chosen.
 * onCreateView inflates the binding, asks the GroupViewModel for groups through two callback
 * objects, observes its error LiveData, and wires the adapter, layout manager and click listeners.
 * updateGroups later fills the adapter, matching each fetched group by id against the groups
 * field. Back presses and outside touches are turned off, so the dialog closes only through
 * explicit dismissal. The binding field holds a value only between onCreateView and onDestroyView,
 * and onStart sizes the window once the dialog exists.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingAccess;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.pelnenia.mj.model.Group;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import bill.chart.ActivityStoreProvider;
import kotlin.jvm.internal.Reflection;
import app.databinding.RecyclerBinding;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import app.multitype.DelegateAdapter;
import app.binding3.FunctionObserver;
import app.api.request.GroupViewModel;
import util.CommonUtils;
import com.pelnenia.mj.R;

public final class GroupSelectDialog extends DialogFragment {
   public RecyclerBinding binding;
   /**
    * Resolved lazily on the first getValue(), through the store provider and extras provider built
    * from this fragment; onCreateView is where it is first read here.
    */
   public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(
      this, Reflection.getOrCreateKotlinClass(GroupViewModel.class), new ActivityStoreProvider(this, 2),
      new ExtrasProvider(this, 0), new FragmentFactoryCopy(this)
   );
   /**
    * Created with the dialog rather than with its view, so it outlives onDestroyView; updateGroups
    * swaps its whole item list.
    */
   public final DelegateAdapter adapter = new DelegateAdapter();
   public GroupSelectCallback callback;
   /**
    * Groups counted as already chosen; updateGroups compares their ids with each fetched group. It
    * starts empty, so until it is filled every fetched group is marked unselected.
    */
   public List groups = new ArrayList();
   public static final int DEFAULT_STATE = 0;

   /**
    * Each Group in list gets setSelected(1) if some entry of dialog.groups has the same getId(),
    * otherwise setSelected(0), so the objects passed in are changed in place. The check is a
    * linear scan of the chosen groups for each fetched group. Example: chosen ids 2 and 5 with
    * fetched ids 1, 2, 3 give selected 0, 1, 0. The adapter then gets a new list and a full
    * refresh.
    */
   public static final void updateGroups(GroupSelectDialog dialog, List list) {
      Iterable source = (Iterable)list;
      // Initial capacity is the list's size when it is a Collection, otherwise 10.
      ArrayList marked = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
      Iterator iterator = source.iterator();

      while(iterator.hasNext()) {
         Group group = (Group)iterator.next();

         // A group is selected when it is already among the chosen groups.
         int selected = 0;
         Iterable chosen = (Iterable)dialog.groups;
         // An empty chosen collection skips the scan, leaving selected at 0.
         if (!(chosen instanceof Collection) || !((Collection)chosen).isEmpty()) {
            Iterator chosenIterator = chosen.iterator();

            while(chosenIterator.hasNext()) {
               // The scan stops at the first equal id, so repeated ids in groups give the same
               // result as one.
               if (((Group)chosenIterator.next()).getId() == group.getId()) {
                  selected = 1;
                  break;
               }
            }
         }

         group.setSelected(selected);
         marked.add(group);
      }

      // The adapter is given its own list, not the caller's, so adding or removing entries in list
      // afterwards does not change what is shown.
      ArrayList copy = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) marked);
      DelegateAdapter groupAdapter = dialog.adapter;
      // Assigning items directly posts no change to the RecyclerView, so the full refresh below is
      // what redraws the list.
      groupAdapter.items = copy;
      groupAdapter.notifyDataSetChanged();
   }

   /**
    * Same style as InputDialog, so both dialogs share one look.
    */
   public final int getTheme() {
      return R.style.InputDialogTheme;
   }

   public final void showIn(FragmentActivity activity) {
      // Appending hashCode lets several instances sit in the fragment manager under separate tags.
      super.show(activity.getSupportFragmentManager(), GroupSelectDialog.class.getName() + this.hashCode());
   }

   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      CommonUtils.checkParameterNotNull(inflater, "inflater");
      super.onCreateView(inflater, container, savedInstanceState);
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         dialog.setCancelable(false);
         dialog.setCanceledOnTouchOutside(false);
      }

      // White status bar with dark icons; onStart applies the same settings again each time the
      // dialog starts.
      if (this.getActivity() != null) {
         ImmersionBar bar = ImmersionBar.with(this);
         bar.fitsSystemWindows(true);
         bar.statusBarColor(R.color.white);
         bar.statusBarDarkFont(true, 0.2F);
         bar.init();
      }

      DataBindingComponent component = DataBindingUtil.getDefaultComponent();
      RecyclerBinding binding = (RecyclerBinding)ViewDataBindingAccess.inflateInternal(inflater, R.layout.dialog_group_selected, container, false, component);
      this.binding = binding;
      CommonUtils.checkNotNullValue(binding);
      // The layout's viewModel variable receives the dialog itself, so layout expressions read and
      // call members of this class.
      binding.setViewModel(this);
      GroupListCallback onSuccess = new GroupListCallback(this, 3);
      GroupListCallback onFailure = new GroupListCallback(this, 4);
      ((GroupViewModel)this.viewModel$delegate.getValue()).fetchGroups(onSuccess, onFailure);
      LiveData errorData = ((GroupViewModel)this.viewModel$delegate.getValue()).errorData;
      LifecycleOwner owner = this.getViewLifecycleOwner();
      GroupListCallback onError = new GroupListCallback(this, 0);
      // Tied to the view's lifecycle owner, so the observer is dropped when the view is destroyed
      // and a recreated view adds a fresh one.
      errorData.observe(owner, new FunctionObserver(8, onError));
      GroupItemBinder itemBinder = new GroupItemBinder(this);
      DelegateAdapter groupAdapter = this.adapter;
      // Group items are drawn by GroupItemBinder; registration happens before the adapter is
      // attached below.
      groupAdapter.register(Group.class, itemBinder);
      binding = this.binding;
      CommonUtils.checkNotNullValue(binding);
      RecyclerView recyclerView = binding.recyclerView;
      // With no item animator, updates from updateGroups redraw at once without change
      // animations.
      recyclerView.setItemAnimator(null);
      recyclerView.setAdapter(groupAdapter);
      FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(recyclerView.getContext());
      // Flexbox constants: wrap, row direction, stretch on the cross axis and pack from the start,
      // so chips flow left to right and wrap onto new lines.
      layoutManager.setFlexWrap(1);
      layoutManager.setFlexDirection(0);
      layoutManager.setAlignItems(4);
      layoutManager.setJustifyContent(0);
      recyclerView.setLayoutManager(layoutManager);
      binding = this.binding;
      CommonUtils.checkNotNullValue(binding);
      androidx.navigation.ScreenClickActions clickListener = new androidx.navigation.ScreenClickActions(this, 9);
      binding.container.setOnClickListener(clickListener);
      // The title of the groups adds one: a name is typed, then groupadd.
      binding.getRoot().findViewById(com.pelnenia.mj.R.id.group_title).setOnClickListener(new androidx.navigation.ScreenClickActions(this, 23));
      ViewDataBinding rootBinding = this.binding;
      CommonUtils.checkNotNullValue(rootBinding);
      View root = rootBinding.getRoot();
      CommonUtils.checkNotNullWithSuffix(root, "binding.root");
      return root;
   }

   public final void onDestroyView() {
      super.onDestroyView();
      // Cleared so the fragment holds no view after destruction; any use of binding outside
      // onCreateView to onDestroyView finds null.
      this.binding = null;
   }

   /**
    * Runs each time the dialog starts: reapplies the status bar style, then makes the window fill
    * the screen (-1 is MATCH_PARENT for both sizes) on a transparent background.
    */
   public final void onStart() {
      super.onStart();
      if (this.getActivity() != null) {
         ImmersionBar bar = ImmersionBar.with(this);
         bar.fitsSystemWindows(true);
         bar.statusBarColor(R.color.white);
         bar.statusBarDarkFont(true, 0.2F);
         bar.init();
      }

      Dialog dialog = this.getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            window.setLayout(-1, -1);
            window.setBackgroundDrawable(new ColorDrawable(0));
            // 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard is shown whenever the window
            // takes focus.
            window.setSoftInputMode(5);
         }
      }

   }
}
