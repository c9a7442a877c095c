package com.bumptech.glide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelnenia.mj.ui.SimpleWebViewActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

import app.binding.CallbackDispatcher;
import app.binding.ListItem;
import app.dialog.ConfirmDialog;
import app.multitype.DelegateAdapter;
import app.multitype.DelegateRegistry;
import app.multitype.ItemDelegate;
import guide.GuidePageFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Base of the splash ad callback (LauncherTask), and the app's shared static helpers: list
 * delegates by view type, the guide page, the reminder date text, the web page and the confirm
 * dialog.
 */
public abstract class e_2 {

    /**
     * A two-button confirm dialog: left button leftText runs leftBtnClick, right button rightText
     * runs rightBtnClick; either click then closes the dialog.
     */
    public static ConfirmDialog confirmDialog(String title, String message, String leftText, String rightText, Function0 leftBtnClick, Function0 rightBtnClick) {
        return new ConfirmDialog(title, message, leftText, rightText, leftBtnClick, rightBtnClick);
    }

    /**
     * One page of the tour guide: image, title and description go in as the page's arguments.
     */
    public static GuidePageFragment guidePage(int imageRes, String title, String desc) {
        GuidePageFragment fragment = new GuidePageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ARG_PARAM_IMG", imageRes);
        bundle.putString("ARG_PARAM_TITLE", title);
        bundle.putString("ARG_PARAM_DESC", desc);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Registers ListItem rows on adapter: an item of type t is drawn by binders.get(t).
     */
    public static void registerListItems(DelegateAdapter adapter, Map<Integer, ? extends ItemDelegate> binders) {
        DelegateRegistry registry = adapter.register(Reflection.getOrCreateKotlinClass(ListItem.class));
        registry.implementers(binders.values().toArray(new ItemDelegate[0]));
        registry.attach(new CallbackDispatcher(binders, 0));
    }

    /**
     * Date and time as the reminders show them, e.g. "2024年05月01日 08:30".
     */
    public static String remindTimeText(Calendar calendar) {
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(calendar.getTime());
    }

    /**
     * Opens url in the in-app web page with title in its title bar.
     */
    public static void openWebPage(Context context, String url, String title) {
        Intent intent = new Intent(context, SimpleWebViewActivity.class);
        intent.putExtra("sw_page_title", title);
        intent.putExtra("sw_page_url", url);
        context.startActivity(intent);
    }
}
