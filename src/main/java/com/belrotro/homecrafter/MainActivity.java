/*
 * Hosts the whole UI in a single Activity. onCreate builds the AuthViewModel and a
 * CompositionHost, sets the host's root view as the content, and installs a composition that runs
 * the navigation graph from the "login" destination. Each Activity lifecycle callback is forwarded
 * to the host's LifecycleRegistry, so composables see the same lifecycle as the Activity. Activity
 * results and permission answers go to Launcher, back presses go to the NavigationController, and
 * onDestroy disposes the host.
 */
package com.belrotro.homecrafter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import kotlin.Unit;
import unnamed.AuthViewModel;
import unnamed.CompositionHost;
import unnamed.Launcher;
import unnamed.LifecycleHost;
import unnamed.LifecycleRegistry;
import unnamed.NavHost;
import unnamed.NavigationCallback;
import unnamed.NavigationController;
import unnamed.Updaters;
import unnamed.LocalLifecycleOwnerKt;

/**
 * The app's only activity: it hosts the composition (the navigation graph, starting at login) in plain views, and
 * hands activity results and permission answers to the screens' launchers.
 */
public class MainActivity extends Activity {
    private CompositionHost host;
    private AuthViewModel viewModel;
    /**
     * Created with the Activity, so getNavController, the disposable effect and the NavHost all
     * work on this one controller.
     */
    private final NavigationController navController = new NavigationController();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new AuthViewModel(this);
        host = new CompositionHost(this);
        setContentView(host.root.getView());
        // Sent before setContent so the host's lifecycle has already left its initial state when
        // the content is installed.
        host.getLifecycle().handleEvent(LifecycleRegistry.ON_CREATE);
        // The graph is NavigationCallback kind 5's; kind 8 keeps the controller on the host's lifecycle.
        NavigationCallback graph = new NavigationCallback(viewModel, navController, (byte) 5);
        host.setContent((composer, changed) -> {
            LifecycleHost owner = (LifecycleHost) composer.consume(LocalLifecycleOwnerKt.LocalLifecycleOwner);
            Updaters.disposableEffect(owner, new NavigationCallback(navController, owner, (byte) 8), composer);
            NavHost.NavHost(navController, "login", graph, composer);
            return Unit.INSTANCE;
        });
    }

    public CompositionHost getHost() {
        return host;
    }

    public NavigationController getNavController() {
        return navController;
    }

    @Override
    protected void onStart() {
        super.onStart();
        host.getLifecycle().handleEvent(LifecycleRegistry.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        host.getLifecycle().handleEvent(LifecycleRegistry.ON_RESUME);
    }

    @Override
    protected void onPause() {
        // Pause and stop reach the host before super, while start and resume follow it, so the
        // host's lifecycle stays inside the Activity's.
        host.getLifecycle().handleEvent(LifecycleRegistry.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        host.getLifecycle().handleEvent(LifecycleRegistry.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that Launcher does not claim fall through to the default Activity handling.
        if (!Launcher.deliverResult(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Launcher.deliverPermissions(requestCode, grantResults);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        // Back pops the navigation stack; the Activity's default back runs only when nothing was
        // popped.
        if (!navController.popBackStack()) super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        host.dispose();
        super.onDestroy();
    }
}
