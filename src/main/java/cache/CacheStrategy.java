/*
 * Defines five constant disk-caching policies, each answering four questions with plain boolean
 * logic over Glide's DataSource and EncodeStrategy. Two switches say whether raw data and decoded
 * resources may be cached at all. A per-source check decides whether fetched data is written, and
 * a per-write check decides whether a transformed resource is written. No constant holds state, so
 * one instance can be shared by every caller.
 */
package cache;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

public abstract class CacheStrategy {

  public static final CacheStrategy ALL =
      new CacheStrategy() {
        @Override
        public boolean isDataCacheable() { return true; }

        @Override
        public boolean isResourceCacheable() { return true; }

        @Override
        public boolean isDataCacheableFor(
            @NonNull DataSource dataSource) {
          // Only data fetched from REMOTE is written. LOCAL data and data that came from a cache
          // return false.
          return dataSource == DataSource.REMOTE;
        }

        // Do not cache resource received from disk cache
        @Override
        public boolean isTransformedCacheable(
            boolean isFromAlternateCacheKey,
            @NonNull DataSource dataSource,
            @NonNull EncodeStrategy encodedForm) {
          // Every other source returns true here, including REMOTE, LOCAL and DATA_DISK_CACHE,
          // whatever the alternate-key flag and encode form are.
          return (dataSource != DataSource.RESOURCE_DISK_CACHE
              && dataSource != DataSource.MEMORY_CACHE);
        }
      };

  public static final CacheStrategy NONE =
      new CacheStrategy() {
        @Override
        public boolean isDataCacheable() { return false; }

        @Override
        public boolean isResourceCacheable() { return false; }

        @Override
        public boolean isDataCacheableFor(@NonNull DataSource dataSource) {
          // Every method of NONE returns false, so nothing is written.
          return false;
        }

        @Override
        public boolean isTransformedCacheable(
            boolean isAlternate,
            @NonNull DataSource dataSource,
            @NonNull EncodeStrategy encodedForm) {
          return false;
        }
      };

  public static final CacheStrategy DATA =
      new CacheStrategy() {
        @Override
        public boolean isDataCacheable() { return true; }

        @Override
        public boolean isResourceCacheable() { return false; }

        @Override
        public boolean isDataCacheableFor(@NonNull DataSource dataSource) {
          // Unlike ALL, both REMOTE and LOCAL data are written; only data that already came from
          // the data disk cache or memory cache is skipped.
          return dataSource != DataSource.DATA_DISK_CACHE
              && dataSource != DataSource.MEMORY_CACHE;
        }

        // Do not cache resource
        @Override
        public boolean isTransformedCacheable(
            boolean isFromAlternateCacheKey,
            @NonNull DataSource dataSource,
            @NonNull EncodeStrategy encodedForm) {
          return false;
        }
      };

  public static final CacheStrategy RESOURCE =
      new CacheStrategy() {
        @Override
        public boolean isDataCacheable() { return false; }

        @Override
        public boolean isResourceCacheable() { return true; }

        @Override
        public boolean isDataCacheableFor(@NonNull DataSource dataSource) {
          // Raw data is never written under RESOURCE, whatever its source.
          return false;
        }

        @Override
        public boolean isTransformedCacheable(
            boolean isFromAlternateCacheKey,
            @NonNull DataSource dataSource,
            @NonNull EncodeStrategy encodedForm) {
          // The same rule as ALL: skip only results that came from the resource disk cache or
          // memory cache.
          return (dataSource != DataSource.RESOURCE_DISK_CACHE
              && dataSource != DataSource.MEMORY_CACHE);
        }
      };

  /** Caches remote data, and transformed resources decoded from local or alternate-key cached data. */
  public static final CacheStrategy AUTOMATIC =
      new CacheStrategy() {
        @Override
        public boolean isDataCacheable() { return true; }

        @Override
        public boolean isResourceCacheable() { return true; }

        @Override
        public boolean isDataCacheableFor(@NonNull DataSource dataSource) {
          return dataSource == DataSource.REMOTE;
        }

        @Override
        public boolean isTransformedCacheable(
            boolean isFromAlternateCacheKey,
            @NonNull DataSource dataSource,
            @NonNull EncodeStrategy encodedForm) {
          // Example: true with the alternate-key flag, DATA_DISK_CACHE and TRANSFORMED; false for
          // the same call without the flag; false for REMOTE; and false for LOCAL unless the form
          // is TRANSFORMED.
          return ((isFromAlternateCacheKey && dataSource == DataSource.DATA_DISK_CACHE)
                  || dataSource == DataSource.LOCAL)
              && encodedForm == EncodeStrategy.TRANSFORMED;
        }
      };

  public abstract boolean isDataCacheable();

  public abstract boolean isResourceCacheable();

  public abstract boolean isDataCacheableFor(@NonNull DataSource dataSource);

  /**
   * Of the five constants, only AUTOMATIC reads the alternate-key flag and the encode form; the
   * others decide on dataSource alone or return a constant.
   */
  public abstract boolean isTransformedCacheable(
      boolean isFromAlternateCacheKey,
      @NonNull DataSource dataSource,
      @NonNull EncodeStrategy encodedForm);
}
