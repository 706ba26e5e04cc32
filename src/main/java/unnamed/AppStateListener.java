/*
 * Callback that receives an AppState whenever that state is updated.
 */
package unnamed;

public interface AppStateListener {
    void onUpdateAppState(AppState appState);
}
