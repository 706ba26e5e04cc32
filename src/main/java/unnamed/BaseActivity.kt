package unnamed

/**
 * MainActivity's superclass: androidx's FragmentActivity, the class AppCompatActivity extends.
 * MainActivity repeats AppCompatActivity's own constructor code (its "androidx:appcompat"
 * saved-state provider and context listener), so it stands on the class below AppCompat, whose
 * constructor doesn't register that key a first time.
 */
typealias BaseActivity = androidx.fragment.app.FragmentActivity
