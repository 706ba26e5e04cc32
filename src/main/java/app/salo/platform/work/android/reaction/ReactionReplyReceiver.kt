package app.salo.platform.work.android.reaction

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.workDataOf
import app.salo.YopeApplication
import java.util.UUID
import unnamed.GroupMediaId
import unnamed.Media3
import unnamed.ReactionParams
import unnamed.ReactionSender
import unnamed.WorkArgumentHandler

/**
 * A live activity's reply action ("reaction", "media" and an optional "target", as JSON): writes
 * them as ReactionParams to a params file and enqueues ReactionReplyActivityWorker with its id.
 */
class ReactionReplyReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val component = (context.applicationContext as YopeApplication).appComponent()
        val argHandler = WorkArgumentHandler(context, component.provideJsonCodec())
        val json = argHandler.json
        val params = ReactionParams(
            json.decodeFromString(Media3.serializer(), intent.getStringExtra("media") ?: return),
            json.decodeFromString(ReactionSender.serializer(), intent.getStringExtra("reaction") ?: return),
            intent.getStringExtra("target")?.let { json.decodeFromString(GroupMediaId.serializer(), it) },
        )
        val id = UUID.randomUUID().toString()
        argHandler.fileFor(id).writeText(json.encodeToString(ReactionParams.serializer(), params))
        val request = OneTimeWorkRequestBuilder<ReactionReplyActivityWorker>()
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setInputData(workDataOf("id_params" to id))
            .build()
        component.provideWorkManager().enqueue(request)
    }
}
