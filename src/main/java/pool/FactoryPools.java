/*
 * Builds object pools that never come back empty. Each one wraps an androidx SynchronizedPool in a
 * FactoryPool, which creates a fresh object when the underlying pool has none. On acquire it marks
 * Poolable objects as out of the pool, and on release it marks them back in and runs a Resetter
 * before handing the object back. Poolable pools use a do-nothing resetter, while list pools clear
 * each list on release.
 */
package pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/**
 * 工厂池
 * 创建Pools.SynchronizedPool
 */

public final class FactoryPools {

    /**
     * Shared by every pool that has no resetter of its own. Because reset never touches its
     * argument, one instance serves all types through the cast in getNoopResetter.
     */
    private static final Resetter<Object> noopResetter = new Resetter<Object>() {
        @Override
        public void reset(@NonNull Object object) {
        }
    };

    /**
     *
     * @param pool Pools.Pool
     * @param factory 创建的工厂
     * @param <T> Poolable
     * @return Pools.Pool
     */
    @NonNull
    private static <T extends Poolable> Pools.Pool <T> createPool(
            @NonNull Pools.Pool <T> pool, @NonNull Factory <T> factory){
        return createPoolWithResetter(pool,factory,FactoryPools.<T>getNoopResetter());
    }

    /**
     *
     * @param pool Pools.Pool
     * @param factory 创建的工厂
     * @param resetter 重置
     * @param <T> 泛型.
     * @return Pools.Pool
     */
    @NonNull
    private static <T> Pools.Pool<T> createPoolWithResetter(
            @NonNull Pools.Pool <T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter){
        return new FactoryPool<>(pool,factory,resetter);
    }

    @NonNull
    private static <T>Resetter<T> getNoopResetter(){
        return (Resetter<T>) noopResetter;
    }

    /**
     * 创建Pools.SynchronizedPool
     * @param maxPoolSize 最多缓存个数
     * @param factory 创建的工厂
     * @param <T> Poolable
     * @return Pools.Pool
     */
    @NonNull
    public static <T extends Poolable> Pools.Pool<T> createSynchronizedPool(int maxPoolSize,
                                                                            @NonNull Factory<T> factory) {
        Pools.Pool<T> synchronizedPool = new Pools.SynchronizedPool<>(maxPoolSize);
        // The Poolable bound applies here. List pools skip createPool and call
        // createPoolWithResetter directly, because List is not Poolable.
        return createPool(synchronizedPool,factory);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> createListPool(){
        int defaultPoolSize = 20;
        return createListPoolWithSize(defaultPoolSize);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> createListPoolWithSize(int size){
        // Holds at most size idle lists; the underlying pool refuses releases beyond that.
        Pools.Pool<List<T>> pool = new Pools.SynchronizedPool<>(size);
        Factory<List<T>> factory = new Factory<List<T>>() {
            @NonNull
            @Override
            public List<T> create() {
                return new ArrayList<>();
            }
        };
        Resetter<List<T>> resetter = new Resetter<List<T>>() {
            @Override
            public void reset(@NonNull List<T> object) {
                // Clearing on release means an acquired list is empty, whether it is new or
                // reused.
                object.clear();
            }
        };
        return createPoolWithResetter(pool,factory,resetter);
    }

    /**
     * poolable 标记可以加入池
     */
    public interface Poolable{
        @NonNull
        PoolState getPoolState();
    }

    /**
     * 重置
     * @param <T> 泛型
     */
    public interface Resetter<T>{
        void reset(@NonNull T t);
    }

    /**
     * 工厂，创建对象
     * @param <T> 泛型
     */
    public interface Factory<T>{
        /**
         * 工厂，创建对象
         * @return 创建好的对象
         */
        T create();
    }

    private static final class FactoryPool<T> implements Pools.Pool<T>{

        private final Pools.Pool<T> pool;
        private final Factory<T> factory;
        private final Resetter<T> resetter;

        FactoryPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory,
                    @NonNull Resetter<T> resetter){
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // SynchronizedPool returns null when it holds nothing, and that null is the signal to
            // create a new object.
            T result = pool.acquire();
            if (result == null){
               result = factory.create();
               // The check keeps the message string from being built unless verbose logging is
               // enabled for this tag.
               if (Log.isLoggable("FactoryPools",Log.VERBOSE)){
                   Log.v("FactoryPools","Created new " + result.getClass());
               }
            }

            // This is checked at run time because T is unbounded here; plain lists skip it.
            if (result instanceof Poolable){
                ((Poolable) result).getPoolState().setPooled(false);
            }

            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            if (instance instanceof Poolable){
                ((Poolable) instance).getPoolState().setPooled(true);
            }
            // Reset runs before the handoff whether or not the pool accepts the instance. A false
            // return means the pool was full and kept nothing.
            resetter.reset(instance);
            return pool.release(instance);
        }
    }
}
