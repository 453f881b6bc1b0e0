package tasks;

import java.util.concurrent.CountDownLatch;

/**
 * Released by the first outcome, success or failure.
 */
final class BlockingTaskListener implements TaskListener {

    private final CountDownLatch latch = new CountDownLatch(1);

    public final void await() throws InterruptedException {
        this.latch.await();
    }

    @Override
    public final void onFailure(Exception exception) {
        this.latch.countDown();
    }

    @Override
    public final void onSuccess(Object result) {
        this.latch.countDown();
    }
}
