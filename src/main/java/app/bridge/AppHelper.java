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
import app.util.CommonUtils;
import app.dateformat.DimensionUtils;
import app.text.StringUtils;
import app.netlog.HttpLogConfig;
import app.spinner.SpinnerPreferences;

import app.registry.RegistryCallback;
import app.registry.RegistryEntry;

import app.eventbus.AdSessionState;
import app.eventbus.AnnotatedMethodCache;
import app.eventbus.HandlerLookup;
import app.eventbus.ProducerHandler;
import app.eventbus.SubscriberHandler;
import app.eventbus.ThreadChecker;

import collection.ClassRef;
import collection.ClassUtils;

import app.encode.CacheKey;
import app.encode.DataEncoder;
import app.encode.LoadOptions;
import app.encode.ResultEncoder;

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

import app.engine.CacheWriter;
import app.engine.CachedResource;
import app.engine.HostFragment;

import app.drawable.DrawableFactory;
import app.drawable.PlaceholderDrawable;

import app.loader.AddStudentHolder;
import app.loader.ConverterLoader;
import app.loader.DataLoader;
import app.loader.DirectLoader;
import app.loader.LoaderFactory;
import app.loader.LoaderRegistry;
import app.loader.RemoteUrl;
import app.loader.UrlStreamLoader;
import app.loader.WrappingLoader;

import app.resource.AddStudentViewModel;
import app.resource.ResourceFactory;
import app.resource.Transcoder;

import app.lifecycle.BillChartViewModelBase;
import app.lifecycle.Lifecycle;
import app.lifecycle.LifecycleHost;
import app.lifecycle.LifecycleListener;

import app.pool.PoolFactory;
import app.target.BitmapTarget;
import app.gif.GifImage;
import app.gifdecoder.GifDecoder;
import app.bytes.ByteBufferUtils;
import app.bytes.SafeArray;
import app.bitmap.BitmapRequest;
import app.theme.DrawableSpec;

import app.convert.DataConverter;

/**
 * One class serves many roles, picked by variant. Only resolveClass, encode, build, check and
 * onDateTimeSelected switch on it; every other method behaves the same for all variants.
 */
public final class AppHelper implements RegistryEntry, PoolFactory,
        ThreadDefaults, AddStudentHolder,
        DataEncoder, LoaderFactory, ResourceFactory, Transcoder, ResultEncoder, BitmapTarget, OnDateTimeSelectedListener,
        LinkerFactory, BillChartViewModelBase, Lifecycle, LifecycleHost, RegistryCallback, DrawableFactory, HandlerLookup, ThreadChecker {
    public int variant;

    public AppHelper(int v) {
        super();
        this.variant = v;
    }

    // Only the listed variants are kept; every other value falls back to 9.
    public AppHelper(int v, int v1) {
        // The second argument is ignored. For example, (13, 0) keeps 13, while (11, 0) and (20, 0)
        // both become 9. Variants 11, 18, 19 and 20, which build and check test for, can therefore
        // only come from the one-argument constructor.
        this(v == 10 || (v >= 12 && v <= 17) || (v >= 21 && v <= 29) ? v : 9);
    }

    public AppHelper() {
        this(23);
    }

    /**
     * Any Throwable from the bus is swallowed and logged, so a failed unregister never reaches the
     * caller.
     */
    public static void unregisterQuietly(Object obj) {
        CommonUtils.checkParameterNotNull(obj, "obj");
        try {
            ((AdSessionState)SharedLazyHolder.sharedLazy.getValue()).unregister(obj);
        }
        catch(Throwable throwable) {
            throwable.printStackTrace();
            throwable.printStackTrace();
            Log.e("MANJI_EXCEPTION", "tryCatch Throwable " + throwable.getMessage());
            throwable.printStackTrace();
        }
    }

    public static final void logRequest(String tag, String url, String content) {
        List ignoredUrls = HttpLogConfig.ignoredUrls;
        String host = "";
        // Nothing is logged for a null or empty URL, or for one containing any entry of
        // HttpLogConfig.ignoredUrls.
        if(!TextUtils.isEmpty(url)) {
            Iterator iterator = HttpLogConfig.ignoredUrls.iterator();
            // Nothing is logged once the URL matches one of the ignored entries.
            do {
                if(!iterator.hasNext()) {
                    if(tag != null) {
                        // The tag is kept in shared state, so later calls that pass a null tag
                        // reuse the last non-null tag. It is stored even when logging is disabled.
                        HttpLogConfig.tag = tag;
                    }
                    StringBuilder builder = new StringBuilder("\n\n");
                    Object[] pathArgs = new Object[1];
                    String path;
                    try {
                        // A malformed URL gives an empty path instead of an exception, so the
                        // header still prints.
                        path = new URL(url).getPath();
                        CommonUtils.checkNotNullExpression(path, "parsedUrl.path");
                    }
                    catch(Exception exception) {
                        path = "";
                    }
                    pathArgs[0] = path;
                    String header = String.format("\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193 ( %s ) \u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193\u2193",
                            Arrays.copyOf(pathArgs, 1));
                    CommonUtils.checkNotNullExpression(header, "format(...)");
                    builder.append(header);
                    android.support.v4.media.a_2.C(builder, "\n", url,
                            "\n\u2500 \u2500 \u2500 \u2500 \u2500 \u2500 \u2500 \u2500 \u2500 \u2500 \u2500 \u2500 \u2500 \u2500 \u2500 \u2500 \u2500 \u2500 \u2500 \u2500 \u2500 \u2500 \u2500 \n",
                            content);
                    StringBuilder footerBuilder = builder.append(" \n");
                    Object[] hostArgs = new Object[1];
                    try {
                        String parsedHost = new URL(url).getHost();
                        CommonUtils.checkNotNullExpression(parsedHost, "parsedUrl.host");
                        // host stays empty when the URL cannot be parsed.
                        host = parsedHost;
                    }
                    catch(Exception exception) {
                    }
                    hostArgs[0] = host;
                    String footer = String.format("\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191 ( %s ) \u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191",
                            Arrays.copyOf(hostArgs, 1));
                    CommonUtils.checkNotNullExpression(footer, "format(...)");
                    String logMessage = footerBuilder.append(footer).append(" \n ").toString();
                    CommonUtils.checkNotNullExpression(logMessage, "logMsg.toString()");
                    String currentTag = HttpLogConfig.tag;
                    // The message is built on every call that passes the URL filter, but it is
                    // written only when logging is enabled.
                    if(CommonUtils.enabled) {
                        Log.d(currentTag, logMessage);
                    }
                    return;
                }
            }
            while(!StringUtils.contains(url, (String)iterator.next()));
        }
    }

    public static ApiConfig getApiConfig() {
        if(ApiConfig.instance == null) {
            // The second check inside the lock makes two threads that both saw null create only
            // one instance.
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

    public static HttpRequester getHttpRequester() {
        return (HttpRequester)HttpRequester.lazyInstance.getValue();
    }

    public static void logBucket(String msg) {
        CommonUtils.checkParameterNotNull(msg, "msg");
        if(CommonUtils.enabled) {
            Log.i("MANJI_BUCKET", msg);
        }
    }

    /**
     * Unlike register and unregister, errors from post are not caught.
     */
    public static void postEvent(BaseBusEvent event) {
        ((AdSessionState)SharedLazyHolder.sharedLazy.getValue()).post(event);
    }

    public static void registerQuietly(Object obj) {
        CommonUtils.checkParameterNotNull(obj, "obj");
        try {
            ((AdSessionState)SharedLazyHolder.sharedLazy.getValue()).register(obj);
        }
        catch(Throwable throwable) {
            throwable.printStackTrace();
            throwable.printStackTrace();
            Log.e("MANJI_EXCEPTION", "tryCatch Throwable " + throwable.getMessage());
            throwable.printStackTrace();
        }
    }

    @Override
    public File getCachedFile(CacheKey key) {
        // Always null, so no cached file is ever found.
        return null;
    }

    @Override
    public void removeListener(LifecycleListener listener) {
    }

    @Override
    public Object create() {
        // Each call returns a new HostFragment.
        return new HostFragment();
    }

    @Override
    public CachedResource transcode(CachedResource resource, LoadOptions options) {
        byte[] bytes;
        ByteBuffer buffer = ((GifDecoder)((GifImage)resource.get()).state.frameLoader.decoder).data.asReadOnlyBuffer();
        AtomicReference bufferRef = ByteBufferUtils.bufferRef;
        // buffer comes from asReadOnlyBuffer, so isReadOnly() is true and safeArray is null here,
        // which means the bytes are copied.
        SafeArray safeArray = buffer.isReadOnly() || !buffer.hasArray() ? null : new SafeArray(buffer.array(), buffer.arrayOffset(), buffer.limit());
        // The backing array is shared only when it is exactly the data. For example, a 100-byte
        // array with offset 0 and limit 100 is shared, but limit 80 would be copied.
        if(safeArray != null && safeArray.offset == 0 && safeArray.limit == safeArray.data.length) {
            bytes = buffer.array();
        }
        else {
            // Copies from position 0 up to limit(), whatever the source position was. A limit of
            // 1024 gives a 1024-byte array.
            ByteBuffer readOnlyBuffer = buffer.asReadOnlyBuffer();
            bytes = new byte[readOnlyBuffer.limit()];
            readOnlyBuffer.position(0);
            readOnlyBuffer.get(bytes);
        }
        return new AddStudentViewModel(bytes);
    }

    @Override
    public ClassRef resolveClass(Object item) {
        // Variant 0 maps CourseItemType: 1 gives AddCourseBinder, 2 gives CourseEditDelegate, and
        // anything else gives LeadTimeAdapter. All other variants map CourseRecordData.
        switch(this.variant) {
            case 0: {
                // The cast runs before the null check. A wrong type throws ClassCastException,
                // while null passes the cast and is then rejected.
                CourseItemType courseItemType = (CourseItemType)item;
                CommonUtils.checkParameterNotNull(courseItemType, "item");
                int type = courseItemType.type;
                switch(type) {
                    case 1: {
                        return ClassUtils.toClassRef(AddCourseBinder.class);
                    }
                    case 2: {
                        return ClassUtils.toClassRef(CourseEditDelegate.class);
                    }
                    default: {
                        return ClassUtils.toClassRef(LeadTimeAdapter.class);
                    }
                }
            }
            default: {
                CourseRecordData courseRecordData = (CourseRecordData)item;
                CommonUtils.checkParameterNotNull(courseRecordData, "item");
                int type = courseRecordData.type;
                if(type == 0) {
                    return ClassUtils.toClassRef(CourseRecordDataAdapter.class);
                }
                // Types 1 to 3 each get their own adapter. Type 0 and any unknown type use
                // CourseRecordDataAdapter.
                return type == 1 ? ClassUtils.toClassRef(CourseNameAdapter.class) : (type == 2 ? ClassUtils.toClassRef(CourseRecordAdapter.class) : (type == 3 ? ClassUtils.toClassRef(CourseRecordAdapter2.class) : ClassUtils.toClassRef(CourseRecordDataAdapter.class)));
            }
        }
    }

    @Override
    public void clear() {
    }

    @Override
    public void teardown() {
    }

    @Override
    public void release(Object object) {
    }

    @Override
    public void put(CacheKey key, CacheWriter writer) {
    }

    @Override
    public void addListener(LifecycleListener listener) {
        // The listener is started at once and never tracked. removeListener does nothing, so no
        // stop is ever delivered.
        listener.onStart();
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, BitmapRequest request) {
    }

    @Override
    public boolean encode(Object data, File file, LoadOptions options) {
        boolean flag;
        // Variant 13 writes a raw ByteBuffer. Every other variant expects a CachedResource holding
        // a GifImage. A failed write returns false instead of throwing.
        switch(this.variant) {
            case 13: {
                ByteBuffer buffer = (ByteBuffer)data;
                try {
                    ByteBufferUtils.writeToFile(buffer, file);
                    flag = true;
                }
                catch(IOException ioException) {
                    // Level 3 is DEBUG and level 5 below is WARN. The failure is logged only when
                    // that level is enabled for the tag.
                    if(Log.isLoggable("ByteBufferEncoder", 3)) {
                        Log.d("ByteBufferEncoder", "Failed to write data", ioException);
                    }
                    flag = false;
                }
                return flag;
            }
            default: {
                GifImage gifImage = (GifImage)((CachedResource)data).get();
                try {
                    ByteBufferUtils.writeToFile(((GifDecoder)gifImage.state.frameLoader.decoder).data.asReadOnlyBuffer(), file);
                    flag = true;
                }
                catch(IOException ioException) {
                    if(Log.isLoggable("GifEncoder", 5)) {
                        Log.w("GifEncoder", "Failed to encode GIF drawable data", ioException);
                    }
                    flag = false;
                }
                return flag;
            }
        }
    }

    @Override
    public DataLoader build(LoaderRegistry registry) {
        // 11 and 12 wrap this helper in a DataConverter. 17 to 19 adapt Uri loaders for asset
        // descriptors, file descriptors and streams. 20 and the default both build on RemoteUrl
        // streams, but in different ways.
        switch(this.variant) {
            case 11: {
                return new ConverterLoader(new DataConverter(this, 4), 0);
            }
            case 12: {
                return new ConverterLoader(new DataConverter(this, 5), 0);
            }
            case 14: {
                return new DirectLoader(0);
            }
            case 17: {
                return new WrappingLoader(registry.build(Uri.class, AssetFileDescriptor.class), 0);
            }
            case 18: {
                return new WrappingLoader(registry.build(Uri.class, ParcelFileDescriptor.class), 0);
            }
            case 19: {
                return new WrappingLoader(registry.build(Uri.class, InputStream.class), 0);
            }
            case 20: {
                return new UrlStreamLoader(registry.build(RemoteUrl.class, InputStream.class));
            }
            default: {
                return new WrappingLoader(registry.build(RemoteUrl.class, InputStream.class), 1);
            }
        }
    }

    public void check(AdSessionState bus) {
        // Variant 19 skips the thread check. Every other variant requires the main looper. A
        // thread without a looper gets null from myLooper(), which is not the main looper, so it
        // throws.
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

    public HashMap findProducers(Object listener) {
        ConcurrentHashMap producerCache = AnnotatedMethodCache.producerCache;
        Class listenerClass = listener.getClass();
        HashMap handlers = new HashMap<>();
        // On a cache miss, methods are loaded into a local map and the subscriber half of that
        // load is discarded.
        Map methods = (Map)AnnotatedMethodCache.producerCache.get(listenerClass);
        if(methods == null) {
            HashMap loaded = new HashMap<>();
            methods = loaded;
            AnnotatedMethodCache.loadMethods(listenerClass, loaded, new HashMap<>());
        }
        if(!methods.isEmpty()) {
            for(Map.Entry entry : (Set<Map.Entry>)methods.entrySet()) {
                ProducerHandler handler = new ProducerHandler(listener, (Method)entry.getValue());
                // Each key gets exactly one ProducerHandler.
                handlers.put(entry.getKey(), handler);
            }
        }
        return handlers;
    }

    public HashMap findSubscribers(Object listener) {
        ConcurrentHashMap producerCache = AnnotatedMethodCache.producerCache;
        Class listenerClass = listener.getClass();
        HashMap handlers = new HashMap<>();
        // Same lookup as findProducers, but reads subscriberCache and keeps the subscriber half.
        Map methods = (Map)AnnotatedMethodCache.subscriberCache.get(listenerClass);
        if(methods == null) {
            HashMap loaded = new HashMap<>();
            methods = loaded;
            AnnotatedMethodCache.loadMethods(listenerClass, new HashMap<>(), loaded);
        }
        if(!methods.isEmpty()) {
            for(Map.Entry entry : (Set<Map.Entry>)methods.entrySet()) {
                // A key can have several subscriber methods, so each key maps to a set of
                // handlers.
                HashSet set = new HashSet<>();
                for(Method method : (Set<Method>)entry.getValue()) {
                    set.add(new SubscriberHandler(listener, method));
                }
                handlers.put(entry.getKey(), set);
            }
        }
        return handlers;
    }

    public SpinnerPreferences getSpinnerPreferences(Context context) {
        // context is used only when the instance is first created. Later calls return the same
        // instance and ignore their argument.
        SpinnerPreferences instance = SpinnerPreferences.instance;
        if(instance == null) {
            // Locks on this helper, not on SpinnerPreferences.
            synchronized(this) {
                instance = SpinnerPreferences.instance;
                if(instance == null) {
                    instance = new SpinnerPreferences();
                    SpinnerPreferences.instance = instance;
                    // Mode 0 is Context.MODE_PRIVATE, as the checked expression states.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("com.skydoves.powerspinenr", 0);
                    CommonUtils.checkNotNullExpression(sharedPreferences, "context.getSharedPrefere\u2026r\", Context.MODE_PRIVATE)");
                    SpinnerPreferences.preferences = sharedPreferences;
                }
            }
        }
        return instance;
    }

    @Override
    public Drawable createDrawable(DrawableSpec spec, int width, int height) {
        return new PlaceholderDrawable();
    }

    @Override
    public int getEncodeStrategy(LoadOptions options) {
        return 1;
    }

    @Override
    public void onDateTimeSelected(Calendar calendar) {
        switch(this.variant) {
            case 0: {
                CommonUtils.checkParameterNotNull(calendar, "selectedDateTime");
                String s = "onDateTimeSelected: ".concat(DimensionUtils.format(calendar));
                if(CommonUtils.enabled) {
                    CommonUtils.checkNotNullValue(s);
                    Log.i("ManJi", s);
                }
                return;
            }
            default: {
                // Both branches behave the same. A null calendar is rejected before it is
                // formatted.
                CommonUtils.checkParameterNotNull(calendar, "selectedDateTime");
                String s1 = "onDateTimeSelected: ".concat(DimensionUtils.format(calendar));
                if(CommonUtils.enabled) {
                    CommonUtils.checkNotNullValue(s1);
                    Log.i("ManJi", s1);
                }
            }
        }
    }
}
