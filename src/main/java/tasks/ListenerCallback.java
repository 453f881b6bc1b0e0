package tasks;

interface ListenerCallback {

    void onTaskComplete(Task task);
}
