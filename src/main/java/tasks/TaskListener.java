package tasks;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

interface TaskListener extends OnSuccessListener<Object>, OnFailureListener {
}
