package com.belrotro.homecrafter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import kotlin.Unit;
import unnamed.ArgumentSpec;
import unnamed.ArgumentTypes;
import unnamed.AuthViewModel;
import unnamed.CollectionUtils;
import unnamed.CompositionHost;
import unnamed.GraphBuilder;
import unnamed.Launcher;
import unnamed.NavHost;
import unnamed.NamedArgument;
import unnamed.NavigationController;
import unnamed.RouteRegistrar;
import unnamed.ScreenContent;
import unnamed.StringResolver;

/**
 * The app's only activity: it hosts the composition (the navigation graph, starting at login) in plain views, and
 * hands activity results and permission answers to the screens' launchers.
 */
public class MainActivity extends Activity {
    private CompositionHost host;
    private AuthViewModel viewModel;
    private final NavigationController navController = new NavigationController();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new AuthViewModel(this);
        host = new CompositionHost(this);
        setContentView(host.root.getView());
        host.getLifecycle().handleEvent(StringResolver.ON_CREATE);
        host.setContent((composer, changed) -> {
            NavHost.NavHost(navController, "login", this::buildGraph, composer);
            return Unit.INSTANCE;
        });
    }

    /** The routes of NavigationCallback kind 5 and the ScreenContent kind of each. */
    private Unit buildGraph(Object builder) {
        String[] routes = {"profile", "history", "paywall", "pros_map", "create_request", "login", "edit_request/{id}",
                "request/{id}", "chat/{id}", "forgot_password", "register", "home"};
        for (int kind = 0; kind < routes.length; kind++) {
            boolean withId = routes[kind].endsWith("{id}");
            RouteRegistrar.addDestination((GraphBuilder) builder, routes[kind],
                    withId ? CollectionUtils.singletonList(new NamedArgument(new ArgumentSpec(ArgumentTypes.ID_TYPE))) : null,
                    new ScreenContent(viewModel, navController, (byte) kind), withId ? 252 : 254);
        }
        return Unit.INSTANCE;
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
        host.getLifecycle().handleEvent(StringResolver.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        host.getLifecycle().handleEvent(StringResolver.ON_RESUME);
    }

    @Override
    protected void onPause() {
        host.getLifecycle().handleEvent(StringResolver.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        host.getLifecycle().handleEvent(StringResolver.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!Launcher.deliverResult(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Launcher.deliverPermissions(requestCode, grantResults);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        if (!navController.popBackStack()) super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        host.dispose();
        super.onDestroy();
    }
}
