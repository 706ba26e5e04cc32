package unnamed

import android.content.Intent

// Class: ActivityResultData
class ActivityResultData(val resultCode: Int, val data: Intent?)
