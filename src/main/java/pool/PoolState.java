package pool;

/**
 * Told by FactoryPools when its object enters or leaves the pool.
 */
public abstract class PoolState {

    public abstract void setPooled(boolean pooled);
}
