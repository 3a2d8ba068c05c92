/*
 * A one-argument function whose invoke runs one of eleven behaviours chosen by kind: cases 0 to 9
 * and the default. Each case casts the two stored objects and the call argument to the types it
 * needs. Cases 0, 3 and 9 fill lazy lists, 1 removes a pending runnable, 2 writes a keyed entry, 4
 * forwards a request id, 5 registers the navigation routes, 6 sets navigate options, 7 and 8 set
 * up effects, and the default opens a map. Most cases return Unit; case 2 returns null, cases 7
 * and 8 return cleanup objects, and case 6 returns null on its error paths.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.State;
import com.belrotro.homecrafter.data.model.GooglePlace;
import com.belrotro.homecrafter.data.model.ServiceRequest;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Each kind is the body of a separate one-argument lambda.
public final class NavigationCallback implements Function1 {
    /**
     * Any value outside 0 to 9 falls to the default case, which reads second as a place and first
     * as a Context.
     */
    public final byte kind;
    public final Object second;
    /**
     * The type of first and second depends on kind; a mismatched pair fails with a
     * ClassCastException inside invoke.
     */
    public final Object first;

    /**
     * Fixes kind 9, where first is the list state and second the selection.
     */
    public NavigationCallback(MutableValue first, MutableValue second) {
        this.kind = 9;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes second before first, the reverse of the field order.
     */
    public NavigationCallback(Object second, Object first, byte kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke(Object argument) {
        byte kind = this.kind;
        Unit result = null;
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0: {
                State items = (MutableValue) second;
                Long itemId = (Long) first;
                // The list is read once per invoke; size, keys, content types and item content all
                // use that same snapshot, and the item content also gets the id.
                ListContentScope scope = (ListContentScope) argument;
                List value = (List) items.getValue();
                ListLambda keyLambda = new ListLambda((byte) 5);
                int size = value.size();
                KeyedItems keys = new KeyedItems(keyLambda, value, (byte) 14);
                ContentTypes contentTypes = new ContentTypes(value, (byte) 0);
                ItemContent content = new ItemContent(value, itemId, (byte) 1);
                scope.items(size, keys, contentTypes, new ComposableBlock(-632812321, true, content));
                return unit;
            }
            case 1: {
                CallbackOwner owner = (CallbackOwner) second;
                PendingRunnable runnable = (PendingRunnable) first;
                // The cause is not used; whatever the argument, the runnable is removed from the
                // owner's handler.
                Throwable cause = (Throwable) argument;
                owner.handler.removeCallbacks(runnable);
                return unit;
            }
            case 2: {
                EntryWriter writer = (EntryWriter) second;
                String key = (String) first;
                EntryBuilder builder = (EntryBuilder) argument;
                // The key is stored under EntryWriter.KEY before the writer runs, so the writer
                // sees a builder that already holds it.
                builder.put(EntryWriter.KEY, key);
                writer.write(builder, key);
                return null;
            }
            case 3: {
                State items = (MutableValue) second;
                Function1 onItem = (Function1) first;
                // Same shape as case 0, but each item's content gets the stored callback in place
                // of an id.
                ListContentScope scope = (ListContentScope) argument;
                List value = (List) items.getValue();
                ListLambda keyLambda = new ListLambda((byte) 11);
                int size = value.size();
                KeyedItems keys = new KeyedItems(keyLambda, value, (byte) 19);
                ContentTypes contentTypes = new ContentTypes(value, (byte) 2);
                ItemContent content = new ItemContent(value, onItem, (byte) 3);
                scope.items(size, keys, contentTypes, new ComposableBlock(-632812321, true, content));
                return unit;
            }
            case 4: {
                Function1 onSelect = (Function1) second;
                ServiceRequest request = (ServiceRequest) first;
                // The call argument is ignored; onSelect receives the id of the stored request.
                onSelect.invoke(request.getId());
                return unit;
            }
            case 5: {
                AuthViewModel viewModel = (AuthViewModel) second;
                NavigationController navController = (NavigationController) first;
                GraphBuilder builder = (GraphBuilder) argument;
                // Every destination is built from the same view model and controller; only the
                // ScreenContent kind differs. There are twelve routes: nine plain and three with
                // an {id}.
                ScreenContent login = new ScreenContent(viewModel, navController, (byte) 5);
                RouteRegistrar.addDestination(builder, "login", null, new ComposableBlock(-2023555370, true, login), 254);
                ScreenContent forgotPassword = new ScreenContent(viewModel, navController, (byte) 9);
                RouteRegistrar.addDestination(builder, "forgot_password", null, new ComposableBlock(-1127370433, true, forgotPassword), 254);
                ScreenContent register = new ScreenContent(viewModel, navController, (byte) 10);
                RouteRegistrar.addDestination(builder, "register", null, new ComposableBlock(-1433004962, true, register), 254);
                ScreenContent home = new ScreenContent(viewModel, navController, (byte) 11);
                RouteRegistrar.addDestination(builder, "home", null, new ComposableBlock(-1738639491, true, home), 254);
                ScreenContent profile = new ScreenContent(viewModel, navController, (byte) 0);
                RouteRegistrar.addDestination(builder, "profile", null, new ComposableBlock(-2044274020, true, profile), 254);
                ScreenContent history = new ScreenContent(viewModel, navController, (byte) 1);
                RouteRegistrar.addDestination(builder, "history", null, new ComposableBlock(1945058747, true, history), 254);
                ScreenContent paywall = new ScreenContent(viewModel, navController, (byte) 2);
                RouteRegistrar.addDestination(builder, "paywall", null, new ComposableBlock(1639424218, true, paywall), 254);
                ScreenContent prosMap = new ScreenContent(viewModel, navController, (byte) 3);
                RouteRegistrar.addDestination(builder, "pros_map", null, new ComposableBlock(1333789689, true, prosMap), 254);
                ScreenContent createRequest = new ScreenContent(viewModel, navController, (byte) 4);
                RouteRegistrar.addDestination(builder, "create_request", null, new ComposableBlock(1028155160, true, createRequest), 254);
                // Each {id} route gets its own one-element argument list built on ID_TYPE, and
                // passes 252 where the plain routes pass 254.
                ArgumentType idType = ArgumentTypes.ID_TYPE;
                List editArguments = CollectionUtils.singletonList(new NamedArgument(new ArgumentSpec(idType)));
                ScreenContent editRequest = new ScreenContent(viewModel, navController, (byte) 6);
                RouteRegistrar.addDestination(builder, "edit_request/{id}", editArguments, new ComposableBlock(722520631, true, editRequest), 252);
                List requestArguments = CollectionUtils.singletonList(new NamedArgument(new ArgumentSpec(idType)));
                ScreenContent requestDetail = new ScreenContent(viewModel, navController, (byte) 7);
                RouteRegistrar.addDestination(builder, "request/{id}", requestArguments, new ComposableBlock(570846155, true, requestDetail), 252);
                List chatArguments = CollectionUtils.singletonList(new NamedArgument(new ArgumentSpec(idType)));
                ScreenContent chat = new ScreenContent(viewModel, navController, (byte) 8);
                RouteRegistrar.addDestination(builder, "chat/{id}", chatArguments, new ComposableBlock(265211626, true, chat), 252);
                return unit;
            }
            case 6: {
                Destination destination = (Destination) second;
                NavControllerState state = ((NavigationController) first).state;
                NavOptionsSpec options = (NavOptionsSpec) argument;
                TransitionValues transitions = options.transitions;
                // Both transitions are zeroed on every call, whatever kind of destination it is.
                transitions.enter = 0;
                transitions.exit = 0;
                // A destination that is not a graph only gets the zeroed transitions; no pop-up
                // target is set.
                if (destination instanceof DestinationGraph) {
                    int defaultId = Destination.DEFAULT_ID;
                    Iterator iterator = ChatHelpers.hierarchy(destination).iterator();
                    Destination candidate;
                    Destination current;
                    // The walk stops as soon as a member of the destination's hierarchy equals the
                    // parent of the current destination; in that case no pop-up target is set.
                    do {
                        if (!iterator.hasNext()) {
                            int defaultStartId = DestinationGraph.DEFAULT_START_ID;
                            DestinationGraph graph = state.graph;
                            if (graph != null) {
                                // Pop up to the last destination of the chain starting at the graph.
                                Iterator chain = SequenceUtils.generate(graph, new NavigationLambda((byte) 2)).iterator();
                                // An empty chain is reported through Errors and null is returned.
                                if (chain.hasNext()) {
                                    Object last = chain.next();
                                    while (chain.hasNext()) {
                                        last = chain.next();
                                    }
                                    // Pops back to that last destination, keeping it on the stack
                                    // and saving the state of the popped entries.
                                    options.popUpToId = ((Destination) last).info.id;
                                    options.inclusive = false;
                                    options.saveState = true;
                                    break;
                                }
                                Errors.noSuchElement("Sequence is empty.");
                                return result;
                            }
                            // Reached when the controller state has no graph set yet; null is
                            // returned after the error is reported.
                            Errors.illegalState("You must call setGraph() before calling getGraph()");
                            return result;
                        }
                        candidate = (Destination) iterator.next();
                        current = state.currentDestination();
                    } while (!Equality.areEqual(candidate, current != null ? current.parent : null));
                }
                result = unit;
                return result;
            }
            case 7: {
                State value = (State) second;
                EffectContext context = (EffectContext) first;
                // The argument is ignored; the returned disposer holds the state and the context.
                return new EffectDisposer(value, context, (byte) 5);
            }
            case 8: {
                NavigationController navController = (NavigationController) second;
                LifecycleHost owner = (LifecycleHost) first;
                NavControllerState state = navController.state;
                StateObserver observer = state.lifecycleObserver;
                // An owner equal to the current one leaves the observer as it is.
                if (!owner.equals(state.lifecycleOwner)) {
                    LifecycleHost previous = state.lifecycleOwner;
                    if (previous != null) {
                        // The same observer object is detached from the previous owner's lifecycle
                        // and attached to the new one, so these steps never register it on two
                        // owners.
                        LifecycleRegistry lifecycle = previous.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.removeObserver(observer);
                        }
                    }
                    state.lifecycleOwner = owner;
                    owner.getLifecycle().addObserver(observer);
                }
                return new EffectCleanup((byte) 2);
            }
            case 9: {
                State items = (State) first;
                MutableValue selection = (MutableValue) second;
                ListContentScope scope = (ListContentScope) argument;
                // Same shape as case 0, but each item's content gets the selection value in place
                // of an id.
                List value = (List) items.getValue();
                NavigationLambda keyLambda = new NavigationLambda((byte) 7);
                int size = value.size();
                KeyedItems keys = new KeyedItems(keyLambda, value, (byte) 26);
                ContentTypes contentTypes = new ContentTypes(value, (byte) 3);
                ItemContent content = new ItemContent(value, selection, (byte) 4);
                scope.items(size, keys, contentTypes, new ComposableBlock(-632812321, true, content));
                return unit;
            }
            default: {
                GooglePlace place = (GooglePlace) second;
                Context context = (Context) first;
                // For lat 40.5, lng -3.7 and name Cafe, this gives
                // "geo:40.5,-3.7?q=40.5%2C-3.7(Cafe)", because Uri.encode escapes the comma but
                // keeps the parentheses.
                Uri uri = Uri.parse("geo:" + place.getLat() + "," + place.getLng() + "?q="
                        + Uri.encode(place.getLat() + "," + place.getLng() + "(" + place.getName() + ")"));
                context.startActivity(new Intent("android.intent.action.VIEW", uri));
                return unit;
            }
        }
    }
}
