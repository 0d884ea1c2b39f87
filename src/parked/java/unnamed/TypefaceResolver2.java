/*
 * Resolves font requests to typefaces through the shared FontCaches cache. resolve shifts the
 * requested weight by the configured amount, builds a TypefaceRequest and passes it to
 * loadTypeface. loadTypeface loads through a TypefaceResolver and stores a new cacheable result
 * only when no entry appeared meanwhile. The cache lock is held only while the map is read or
 * written, never during a load, so two threads may load the same request and the first to store
 * wins.
 */
package unnamed;

import androidx.compose.ui.text.font.TypefaceRequest;

public final class TypefaceResolver2 implements FontFamilyResolver {
    public final FontCacheConfig cacheConfig;
    public final PlatformFontLoader platformLoader;
    public final TypefaceCache typefaceCache;
    public final ComponentWrapper lock;
    public final ProviderHolder4 scopeHolder;

    public TypefaceResolver2(PlatformFontLoader platformFontLoader, FontCacheConfig platformResolveInterceptor) {
        TypefaceCache sharedCache = FontCaches.sharedCache;
        ProviderHolder4 holder = new ProviderHolder4();
        FontExceptionHandler exceptionHandler = ProviderHolder4.exceptionHandler;
        CoroutineDispatcher dispatcher = DispatcherProvider.defaultDispatcher;
        exceptionHandler.getClass();
        ScopeFactory.create(ContextCombiner.combine(exceptionHandler, dispatcher).plus(EmptyContext.INSTANCE).plus(new JobImpl(null)));
        ComponentWrapper wrapper = new ComponentWrapper(13);
        this.platformLoader = platformFontLoader;
        this.cacheConfig = platformResolveInterceptor;
        this.typefaceCache = sharedCache;
        this.scopeHolder = holder;
        this.lock = wrapper;
        new ResolverHandle(this);
    }

    // Returns a cached result when it may be reused, otherwise loads and caches it.
    public final TypefaceResult loadTypeface(TypefaceRequest typefaceRequest) {
        TypefaceCache cache = this.typefaceCache;
        TypefaceResolver async = new TypefaceResolver(this, typefaceRequest);
        synchronized (cache.lock) {
            TypefaceResult typefaceResult = (TypefaceResult) cache.cache.get(typefaceRequest);
            if (typefaceResult != null) {
                // A stored result that is not cacheable is removed, and a fresh load follows.
                if (typefaceResult.cacheable) {
                    return typefaceResult;
                }
                cache.cache.remove(typefaceRequest);
            }
        }
        TypefaceResult result;
        try {
            result = (TypefaceResult) async.invoke(new TypefaceLoadCallback(cache, typefaceRequest));
        } catch (Exception e) {
            MultiModeCallback2.throwIllegalState("Could not load font", e);
            return null;
        }
        if (result == null) {
            // A null result is treated as a failed load, just like an exception.
            throw new IllegalStateException("Could not load font");
        }
        synchronized (cache.lock) {
            // If another thread stored a result for this request during the load, its entry is
            // kept and this result is returned without being cached.
            if (cache.cache.get(typefaceRequest) == null && result.cacheable) {
                cache.cache.put(typefaceRequest, result);
            }
        }
        return result;
    }

    public final TypefaceResult resolve(Codecs fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis) {
        FontCacheConfig fontLoadingStrategy = this.cacheConfig;
        fontLoadingStrategy.getClass();
        int i2 = fontLoadingStrategy.weightAdjustment;
        // An adjustment of 0 or Integer.MAX_VALUE leaves the weight unchanged. Otherwise it is
        // added and clamped to 1..1000: weight 700 with +300 gives 1000, and with -800 gives 1
        // instead of -100.
        FontWeight fontWeight2 = i2 == 0 || i2 == Integer.MAX_VALUE ? fontWeight : new FontWeight(IndexRanges.coerceIn(fontWeight.weight + i2, 1, 1000));
        this.platformLoader.getClass();
        TypefaceRequest typefaceRequest = new TypefaceRequest(fontFamily, fontWeight2, fontStyle, fontSynthesis, null, null);
        return loadTypeface(typefaceRequest);
    }
}
