/*
 * Callback that receives the finished task itself, whatever its outcome.
 */
package tasks;

import androidx.annotation.NonNull;

public interface OnCompleteListener<ResultT> {

    void onComplete(@NonNull Task<ResultT> task);
}
