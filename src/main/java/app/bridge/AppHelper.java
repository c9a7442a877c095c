/*
 * Shared helpers and a multi-purpose callback whose integer variant picks its behaviour. The
 * static methods wrap one lazily created event bus (quiet register and unregister, plain post) and
 * create the ApiConfig and BitmapPool singletons on first use. logRequest writes an HTTP log block
 * framed by the request path and host, unless the URL matches an ignored entry. Each instance
 * serves as a list-item linker, an event-bus thread enforcer and a date-time listener, and its
 * variant chooses the branch in each. Debug output is written only while CommonUtils.enabled is
 * set.
 */
package app.bridge;

import app.manji.core.ApiConfig;
import app.manji.core.BitmapPool;
import app.manji.core.HttpRequester;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import com.pelnenia.mj.bus.event.BaseBusEvent;
import com.pelnenia.mj.widget.datettimepicker.utils.OnDateTimeSelectedListener;

import app.lazy.SharedLazyHolder;
import util.CommonUtils;
import util.DimensionUtils;
import kotlin.text.StringsKt;
import app.netlog.HttpLogConfig;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;


import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import app.ui.CourseNameAdapter;
import app.ui.CourseRecordAdapter;
import app.ui.CourseRecordAdapter2;
import app.ui.CourseRecordData;
import app.ui.CourseRecordDataAdapter;

import app.binding2.AddCourseBinder;
import app.binding2.CourseEditDelegate;
import app.binding2.CourseItemType;
import app.binding2.LeadTimeAdapter;

import app.multitype.LinkerFactory;

import app.executor.ThreadDefaults;


public final class AppHelper implements
        ThreadDefaults, OnDateTimeSelectedListener,
        LinkerFactory, ThreadEnforcer {
    /**
     * Read by createLinker (0 selects course item types), enforce (19 skips the main-thread check)
     * and onDateTimeSelected.
     */
    public int variant;

    public AppHelper(int v) {
        super();
        this.variant = v;
    }

    // Only the listed variants are kept; every other value falls back to 9.
    public AppHelper(int v, int v1) {
        // The second argument is ignored. For example, (15, x) keeps 15, while (11, x) and (19, x)
        // become 9, so this constructor can never produce variant 0 or 19.
        this(v == 10 || (v >= 12 && v <= 17) || (v >= 21 && v <= 29) ? v : 9);
    }

    public AppHelper() {
        // The default of 23 falls into the default branch of all three switches.
        this(23);
    }

    /**
     * Any Throwable from the bus is printed and logged under MANJI_EXCEPTION instead of reaching
     * the caller, so a failed unregister is silent apart from the log.
     */
    public static void unregisterQuietly(Object obj) {
        CommonUtils.checkParameterNotNull(obj, "obj");
        try {
            ((Bus)SharedLazyHolder.sharedLazy.getValue()).unregister(obj);
        }
        catch(Throwable throwable) {
            throwable.printStackTrace();
            throwable.printStackTrace();
            Log.e("MANJI_EXCEPTION", "tryCatch Throwable " + throwable.getMessage());
            throwable.printStackTrace();
        }
    }

    /**
     * If the URL is null or empty, nothing is logged. If it contains any entry of
     * HttpLogConfig.ignoredUrls, compared case-sensitively, the method also returns without
     * logging. Otherwise it logs a block headed by the URL path and footed by its host.
     */
    public static final void logRequest(String tag, String url, String content) {
        List ignoredUrls = HttpLogConfig.ignoredUrls;
        String host = "";
        if(!TextUtils.isEmpty(url)) {
            Iterator iterator = HttpLogConfig.ignoredUrls.iterator();
            // Nothing is logged once the URL matches one of the ignored entries.
            do {
                // Running out of entries means no ignored substring matched, so only this branch
                // builds and writes the log.
                if(!iterator.hasNext()) {
                    if(tag != null) {
                        // A non-null tag is stored in HttpLogConfig.tag, so later calls that pass
                        // null keep logging under the last tag given.
                        HttpLogConfig.tag = tag;
                    }
                    StringBuilder builder = new StringBuilder("\n\n");
                    Object[] pathArgs = new Object[1];
                    String path;
                    try {
                        path = new URL(url).getPath();
                        CommonUtils.checkNotNullWithSuffix(path, "parsedUrl.path");
                    }
                    catch(Exception exception) {
                        path = "";
                    }
                    pathArgs[0] = path;
                    String header = String.format("\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193 ( %s ) \u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193",
                            Arrays.copyOf(pathArgs, 1));
                    CommonUtils.checkNotNullWithSuffix(header, "format(...)");
                    builder.append(header);
                    builder.append("\n").append(url).append(
                            "\n\u2500 \u2500 \u2500 \u2500 \u2500 \u2500 \u2500 \u2500 \u2500 \u2500 \u2500 \u2500 \u2500 \u2500 \u2500 \u2500 \u2500 \u2500 \u2500 \u2500 \u2500 \u2500 \u2500 \n")
                            .append(content);
                    // footerBuilder is the same builder, so the footer is appended after the
                    // content rather than starting a new message.
                    StringBuilder footerBuilder = builder.append(" \n");
                    Object[] hostArgs = new Object[1];
                    // The host falls back to the empty string set above if parsing fails, so the
                    // footer always formats.
                    try {
                        String parsedHost = new URL(url).getHost();
                        CommonUtils.checkNotNullWithSuffix(parsedHost, "parsedUrl.host");
                        host = parsedHost;
                    }
                    catch(Exception exception) {
                    }
                    hostArgs[0] = host;
                    String footer = String.format("\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191 ( %s ) \u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191",
                            Arrays.copyOf(hostArgs, 1));
                    CommonUtils.checkNotNullWithSuffix(footer, "format(...)");
                    String logMessage = footerBuilder.append(footer).append(" \n ").toString();
                    CommonUtils.checkNotNullWithSuffix(logMessage, "logMsg.toString()");
                    String currentTag = HttpLogConfig.tag;
                    // The message is fully built even when logging is disabled; only the Log.d
                    // call is skipped.
                    if(CommonUtils.enabled) {
                        Log.d(currentTag, logMessage);
                    }
                    return;
                }
            }
            while(!StringsKt.contains(url, (String)iterator.next(), false));
        }
    }

    /**
     * Double-checked locking on the class object means concurrent first calls create only one
     * ApiConfig, and later calls skip the lock.
     */
    public static ApiConfig getApiConfig() {
        if(ApiConfig.instance == null) {
            synchronized(ApiConfig.class) {
                if(ApiConfig.instance == null) {
                    ApiConfig.instance = new ApiConfig();
                }
            }
        }
        ApiConfig instance = ApiConfig.instance;
        CommonUtils.checkNotNullValue(instance);
        return instance;
    }

    /**
     * Uses the same double-checked pattern as getApiConfig, for the BitmapPool instance.
     */
    public static BitmapPool getBitmapPool() {
        if(BitmapPool.instance == null) {
            synchronized(BitmapPool.class) {
                if(BitmapPool.instance == null) {
                    BitmapPool.instance = new BitmapPool();
                }
            }
        }
        BitmapPool instance = BitmapPool.instance;
        CommonUtils.checkNotNullValue(instance);
        return instance;
    }

    /**
     * The instance comes from a lazy holder, so it is created on first access.
     */
    public static HttpRequester getHttpRequester() {
        return (HttpRequester)HttpRequester.sharedParams.getValue();
    }

    public static void logBucket(String msg) {
        CommonUtils.checkParameterNotNull(msg, "msg");
        if(CommonUtils.enabled) {
            Log.i("MANJI_BUCKET", msg);
        }
    }

    /**
     * Unlike registerQuietly and unregisterQuietly, this call does not catch anything, so any
     * exception from the bus or a subscriber reaches the caller.
     */
    public static void postEvent(BaseBusEvent event) {
        ((Bus)SharedLazyHolder.sharedLazy.getValue()).post(event);
    }

    /**
     * Failures are swallowed and logged in the same way as in unregisterQuietly.
     */
    public static void registerQuietly(Object obj) {
        CommonUtils.checkParameterNotNull(obj, "obj");
        try {
            ((Bus)SharedLazyHolder.sharedLazy.getValue()).register(obj);
        }
        catch(Throwable throwable) {
            throwable.printStackTrace();
            throwable.printStackTrace();
            Log.e("MANJI_EXCEPTION", "tryCatch Throwable " + throwable.getMessage());
            throwable.printStackTrace();
        }
    }


    /**
     * Maps an adapter item to the binder class that renders it. Variant 0 expects CourseItemType
     * items; every other variant expects CourseRecordData. A null item passes the cast and then
     * fails the parameter check.
     */
    @Override
    public KClass createLinker(Object item) {
        switch(this.variant) {
            case 0: {
                CourseItemType courseItemType = (CourseItemType)item;
                CommonUtils.checkParameterNotNull(courseItemType, "item");
                int type = courseItemType.type;
                switch(type) {
                    // Type 1 maps to AddCourseBinder and type 2 to CourseEditDelegate. Any other
                    // value, including 0, falls back to LeadTimeAdapter.
                    case 1: {
                        return Reflection.getOrCreateKotlinClass(AddCourseBinder.class);
                    }
                    case 2: {
                        return Reflection.getOrCreateKotlinClass(CourseEditDelegate.class);
                    }
                    default: {
                        return Reflection.getOrCreateKotlinClass(LeadTimeAdapter.class);
                    }
                }
            }
            default: {
                CourseRecordData courseRecordData = (CourseRecordData)item;
                CommonUtils.checkParameterNotNull(courseRecordData, "item");
                int type = courseRecordData.type;
                if(type == 0) {
                    return Reflection.getOrCreateKotlinClass(CourseRecordDataAdapter.class);
                }
                // Type 1 maps to CourseNameAdapter, 2 to CourseRecordAdapter and 3 to
                // CourseRecordAdapter2. Any other value, such as 7, falls back to
                // CourseRecordDataAdapter, the same class as type 0.
                return type == 1 ? Reflection.getOrCreateKotlinClass(CourseNameAdapter.class) : (type == 2 ? Reflection.getOrCreateKotlinClass(CourseRecordAdapter.class) : (type == 3 ? Reflection.getOrCreateKotlinClass(CourseRecordAdapter2.class) : Reflection.getOrCreateKotlinClass(CourseRecordDataAdapter.class)));
            }
        }
    }


    /**
     * Only variant 19 accepts calls from any thread; every other variant throws
     * IllegalStateException when the bus is used off the main looper. Variant 19 can only come
     * from the single-int constructor.
     */
    @Override
    public void enforce(Bus bus) {
        switch(this.variant) {
            case 19: {
                return;
            }
            default: {
                if(Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("Event bus " + bus + " accessed from non-main thread " + Looper.myLooper());
                }
            }
        }
    }


    /**
     * Both branches do the same thing: they require a non-null calendar and log the formatted date
     * under "ManJi" when logging is enabled.
     */
    @Override
    public void onDateTimeSelected(Calendar calendar) {
        switch(this.variant) {
            case 0: {
                CommonUtils.checkParameterNotNull(calendar, "selectedDateTime");
                String s = "onDateTimeSelected: ".concat(DimensionUtils.formatDate(calendar));
                if(CommonUtils.enabled) {
                    CommonUtils.checkNotNullValue(s);
                    Log.i("ManJi", s);
                }
                return;
            }
            default: {
                CommonUtils.checkParameterNotNull(calendar, "selectedDateTime");
                String s1 = "onDateTimeSelected: ".concat(DimensionUtils.formatDate(calendar));
                if(CommonUtils.enabled) {
                    CommonUtils.checkNotNullValue(s1);
                    Log.i("ManJi", s1);
                }
            }
        }
    }
}
