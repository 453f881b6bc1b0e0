package dispatch;

import api.Dispatcher;
import api.RemoteApi;

public class DispatcherImpl implements Dispatcher {

    private final RemoteApi api;

    public DispatcherImpl(RemoteApi api) {
        this.api = api;
    }
}
