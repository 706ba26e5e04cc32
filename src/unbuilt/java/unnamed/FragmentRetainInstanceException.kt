/*
 * Fragment exception whose message names the fragment that asked for its retain instance.
 */
package unnamed

import androidx.fragment.app.Fragment

class FragmentRetainInstanceException(fragment: Fragment) : FragmentException(
    fragment, "Attempting to get retain instance for fragment $fragment")
