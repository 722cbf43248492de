package app.launcher.core.home.apps;

/**
 * The state of one app list page, as the home screen holds it: the fav / all apps adapter.
 */
public interface AppListState {
}
