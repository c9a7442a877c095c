/*
 * These members answer several cache, lifecycle, encoder, loader-factory and transcoder interfaces
 * with fixed values or no-ops, while encode and build branch on this.variant to choose what to
 * write or construct. The GIF paths reach the raw encoded bytes through the decoder's data buffer
 * and either reuse its backing array or copy it. The event-bus lookups read per-class method maps
 * from AnnotatedMethodCache and wrap each method in a handler bound to the given listener. The
 * spinner preferences holder is created lazily under a lock on this.
 */
package app.bridge;

// Library internals (Glide, Otto, PowerSpinner) that the build merged into app.bridge.AppHelper under made-up
// names. Nothing in the app uses them; they are kept here, out of the build, so that AppHelper compiles.
// (Fragments: imports first, then members.)

import app.spinner.SpinnerPreferences;

import app.registry.RegistryCallback;
import app.registry.RegistryEntry;

import app.eventbus.AdSessionState;
import app.eventbus.AnnotatedMethodCache;
import app.eventbus.HandlerLookup;
import app.eventbus.ProducerHandler;
import app.eventbus.SubscriberHandler;
import app.eventbus.ThreadChecker;

import app.encode.CacheKey;
import app.encode.DataEncoder;
import app.encode.LoadOptions;
import app.encode.ResultEncoder;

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

    @Override
    public File getCachedFile(CacheKey key) {
        // Returns null for every key, so each lookup behaves as a cache miss.
        return null;
    }

    @Override
    public void removeListener(LifecycleListener listener) {
    }

    @Override
    public Object create() {
        // Each call makes a new HostFragment; nothing is kept here.
        return new HostFragment();
    }

    @Override
    public CachedResource transcode(CachedResource resource, LoadOptions options) {
        byte[] bytes;
        // asReadOnlyBuffer shares the decoder's bytes but has its own position and limit, so
        // reading it below leaves the decoder's buffer untouched.
        ByteBuffer buffer = ((GifDecoder)((GifImage)resource.get()).state.frameLoader.decoder).data.asReadOnlyBuffer();
        AtomicReference bufferRef = ByteBufferUtils.bufferRef;
        // Only a writable heap buffer yields a SafeArray describing its backing array, offset and
        // limit; otherwise safeArray is null and the copy branch runs.
        SafeArray safeArray = buffer.isReadOnly() || !buffer.hasArray() ? null : new SafeArray(buffer.array(), buffer.arrayOffset(), buffer.limit());
        // The backing array is reused only when the view covers all of it; a limit of 100 over a
        // 120-byte array fails the test and is copied instead.
        if(safeArray != null && safeArray.offset == 0 && safeArray.limit == safeArray.data.length) {
            bytes = buffer.array();
        }
        else {
            ByteBuffer readOnlyBuffer = buffer.asReadOnlyBuffer();
            bytes = new byte[readOnlyBuffer.limit()];
            // A fresh view keeps the source position, so it is reset to 0 to make get fill bytes
            // from the first byte through limit.
            readOnlyBuffer.position(0);
            readOnlyBuffer.get(bytes);
        }
        return new AddStudentViewModel(bytes);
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
        // The listener is started at once and is not stored, which is why removeListener has
        // nothing to undo.
        listener.onStart();
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, BitmapRequest request) {
    }

    @Override
    public boolean encode(Object data, File file, LoadOptions options) {
        boolean flag;
        // Variant 13 takes data as a raw ByteBuffer; every other variant takes a resource holding
        // a GIF and writes its encoded bytes.
        switch(this.variant) {
            case 13: {
                ByteBuffer buffer = (ByteBuffer)data;
                try {
                    ByteBufferUtils.writeToFile(buffer, file);
                    flag = true;
                }
                catch(IOException ioException) {
                    // Level 3 is Log.DEBUG; a write failure is logged only when that level is
                    // enabled for the tag, and is reported by returning false rather than thrown.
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
                    // Level 5 is Log.WARN; as in the ByteBuffer branch, an IOException turns into
                    // a false result.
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
        // Variants 17 to 19 wrap the registry's Uri loader for asset descriptors, file descriptors
        // or streams; any variant not listed gets the default wrapper over a RemoteUrl stream
        // loader with flag 1.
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

    public HashMap findProducers(Object listener) {
        ConcurrentHashMap producerCache = AnnotatedMethodCache.producerCache;
        Class listenerClass = listener.getClass();
        HashMap handlers = new HashMap<>();
        // A cached map is used as it is; on a miss, loadMethods fills a fresh map with producer
        // methods and receives a throwaway map for the subscriber side.
        Map methods = (Map)AnnotatedMethodCache.producerCache.get(listenerClass);
        if(methods == null) {
            HashMap loaded = new HashMap<>();
            methods = loaded;
            AnnotatedMethodCache.loadMethods(listenerClass, loaded, new HashMap<>());
        }
        if(!methods.isEmpty()) {
            // Each producer value is a single Method, so each event type gets one ProducerHandler
            // bound to listener; an empty map gives an empty result.
            for(Map.Entry entry : (Set<Map.Entry>)methods.entrySet()) {
                ProducerHandler handler = new ProducerHandler(listener, (Method)entry.getValue());
                handlers.put(entry.getKey(), handler);
            }
        }
        return handlers;
    }

    public HashMap findSubscribers(Object listener) {
        ConcurrentHashMap producerCache = AnnotatedMethodCache.producerCache;
        Class listenerClass = listener.getClass();
        HashMap handlers = new HashMap<>();
        // Reads subscriberCache here, and on a miss the fresh map goes in the second argument so
        // loadMethods fills it with subscriber methods.
        Map methods = (Map)AnnotatedMethodCache.subscriberCache.get(listenerClass);
        if(methods == null) {
            HashMap loaded = new HashMap<>();
            methods = loaded;
            AnnotatedMethodCache.loadMethods(listenerClass, new HashMap<>(), loaded);
        }
        if(!methods.isEmpty()) {
            for(Map.Entry entry : (Set<Map.Entry>)methods.entrySet()) {
                HashSet set = new HashSet<>();
                // Subscriber values are sets of methods, so each event type maps to a new set
                // holding one SubscriberHandler per method.
                for(Method method : (Set<Method>)entry.getValue()) {
                    set.add(new SubscriberHandler(listener, method));
                }
                handlers.put(entry.getKey(), set);
            }
        }
        return handlers;
    }

    public SpinnerPreferences getSpinnerPreferences(Context context) {
        SpinnerPreferences instance = SpinnerPreferences.instance;
        if(instance == null) {
            synchronized(this) {
                // The second read under the lock stops two threads that both saw null from each
                // creating an instance; the first, unlocked read skips the lock once one exists.
                instance = SpinnerPreferences.instance;
                if(instance == null) {
                    instance = new SpinnerPreferences();
                    SpinnerPreferences.instance = instance;
                    SharedPreferences sharedPreferences = context.getSharedPreferences("com.skydoves.powerspinenr", 0);
                    CommonUtils.checkNotNullWithSuffix(sharedPreferences, "context.getSharedPrefere\u2026r\", Context.MODE_PRIVATE)");
                    // The preferences are set only when the instance is first created; later calls
                    // return the existing instance and ignore the context passed in.
                    SpinnerPreferences.preferences = sharedPreferences;
                }
            }
        }
        return instance;
    }

    @Override
    public Drawable createDrawable(DrawableSpec spec, int width, int height) {
        // Ignores spec, width and height; each call returns a new PlaceholderDrawable.
        return new PlaceholderDrawable();
    }

    @Override
    public int getEncodeStrategy(LoadOptions options) {
        // The same strategy value 1 is returned whatever the options.
        return 1;
    }
