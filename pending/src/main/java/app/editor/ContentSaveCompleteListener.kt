/*
 * Handles completion of a task: when task.o() is true, it reads the stored "content" value from
 * the result's map, appends it to the new content after a " <#> " separator, and writes the
 * combined text back through doc.b.
 */
package app.editor

import app.ads.Function1Adapter
import app.task.TaskListener
import app.util.AnalyticsLogger

class ContentSaveCompleteListener(
    private val content: String,
    private val doc: y7.f_2,
) : v6.e_2<y7.h_2> {

    override fun e(task: v6.i_2<y7.h_2>) {
        // If task.o() is false nothing is written; text only grows when the snapshot map is
        // non-null.
        var text = content
        if (task.o()) {
            val snapshot = task.l()
            val map = snapshot.a()
            if (map != null) {
                val prevContent = map["content"] as String
                text = AnalyticsLogger.concat(text, " <#> ", prevContent)
            }
            val updateTask = doc.b(
                hashMapOf(
                    "content" to text,
                )
            )
            updateTask.e(v6.k_2.a, Function1Adapter(7, IgnoreVoidResultAlt))
            updateTask.r(TaskListener(5))
        }
    }

}
