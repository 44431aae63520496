/*
 * Exercises several helper roles of MultiRoleHolder, each chosen by the constructor arguments.
 * These are a child helper over a RecyclerView, an update-op recycler backed by a SimplePool, a
 * lifecycle dispatcher that posts events, a chained toString builder, client settings, reflective
 * optional-method calls and stroke-array checks. The adapter and its pool are instance fields, and
 * JUnit makes a new instance for each test, so every test starts with an empty pool.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;
import common.ObjectHolder;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import policy.Policies;
import pool.SimplePool;
import updates.UpdateOp;
import util.Supplier;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    /**
     * The Supplier cast picks the adapter constructor; first is expected to hold the SimplePool
     * that recycleOps fills.
     */
    private final MultiRoleHolder adapter = new MultiRoleHolder((Supplier) () -> null);
    private final SimplePool pool = (SimplePool) adapter.first;

    @Test
    public void childHelperSeesTheRecyclerViewChildren() {
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        View second = new View(recyclerView.getContext());
        recyclerView.addView(new View(recyclerView.getContext()));
        recyclerView.addView(second);
        // The helper reaches the children through the RecyclerView wrapped in an ObjectHolder, so
        // its count and indexes match the view's own children.
        MultiRoleHolder helper = new MultiRoleHolder(new ObjectHolder(recyclerView));
        assertEquals(2, helper.getChildCount());
        assertSame(second, helper.getChildAt(1));
        assertEquals("0, hidden list:0", helper.toString());
    }

    @Test
    public void recycleOpsPoolsEachOpAndClearsTheList() {
        UpdateOp second = new UpdateOp();
        ArrayList ops = new ArrayList(List.of(new UpdateOp(), second));
        // recycleOps releases each op into the pool in list order and then empties the list, so
        // the second op lands at items[1].
        adapter.recycleOps(ops);
        assertEquals(2, pool.size);
        assertSame(second, pool.items[1]);
        assertTrue(ops.isEmpty());
        // With an offset of 0, position 5 comes back unchanged.
        assertEquals(5, adapter.offsetPosition(5, 0));
    }

    @Test
    public void recycleOpsRejectsAPooledOpAndDropsOpsPastAFullPool() {
        UpdateOp pooled = new UpdateOp();
        // Pools one op first so that it can be released a second time below.
        adapter.recycleOps(new ArrayList(List.of(pooled)));
        ArrayList again = new ArrayList(List.of(new UpdateOp(), pooled));
        // The duplicate release throws after the fresh op ahead of it is already pooled, so the
        // size is 2. The list keeps both entries because it is only cleared after every release
        // succeeds.
        assertEquals("Already in the pool!", assertThrows(IllegalStateException.class, () -> adapter.recycleOps(again)).getMessage());
        assertEquals(2, pool.size);
        assertEquals(2, again.size());
        ArrayList many = new ArrayList();
        // 30 more ops on top of the 2 already pooled would make 32, but the size stops at 30. The
        // two ops past a full pool are dropped, and the list is still cleared.
        for (int i = 0; i < 30; i++) {
            many.add(new UpdateOp());
        }
        adapter.recycleOps(many);
        assertEquals(30, pool.size);
        assertTrue(many.isEmpty());
    }

    @Test
    public void postDispatchDeliversEventsInOrderOnce() {
        // The LifecycleOwner cast picks the dispatcher constructor; first is expected to be its
        // LifecycleRegistry.
        MultiRoleHolder dispatcher = new MultiRoleHolder((LifecycleOwner) () -> null);
        List<Lifecycle.Event> handled = new ArrayList<>();
        ((LifecycleRegistry) dispatcher.first).addObserver((LifecycleEventObserver) (owner, event) -> handled.add(event));
        // The first event is delivered at once, while the second waits on the main looper until
        // idle(); both still arrive in posting order, each only once.
        dispatcher.postDispatch(Lifecycle.Event.ON_CREATE);
        dispatcher.postDispatch(Lifecycle.Event.ON_START);
        assertEquals(List.of(Lifecycle.Event.ON_CREATE), handled);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START), handled);
    }

    @Test
    public void toStringListsTheChainedEntries() {
        // A single name builds a toString helper that prints Point{} while it has no entries;
        // second holds the link that entries hang from.
        MultiRoleHolder helper = new MultiRoleHolder("Point");
        assertEquals("Point{}", helper.toString());
        // A null name makes an entry print its value alone, and an int array prints as [1, 2].
        // Entries chain through third: helper.second.third is x=1, whose next entry is the unnamed
        // array, giving Point{x=1, [1, 2]}.
        MultiRoleHolder unnamed = new MultiRoleHolder(null, new int[]{1, 2}, null, 17);
        ((MultiRoleHolder) helper.second).third = new MultiRoleHolder("x", 1, unnamed, 17);
        assertEquals("Point{x=1, [1, 2]}", helper.toString());
    }

    @Test
    public void clientSettingsKeepAnUnmodifiableCopy() {
        Set<String> scopes = new HashSet<>(Set.of("a"));
        // The scopes are copied when the settings are built, so adding b afterwards does not reach
        // first, and the copy refuses further changes.
        MultiRoleHolder settings = new MultiRoleHolder(scopes, "pkg", "cls");
        scopes.add("b");
        assertEquals(Set.of("a"), settings.first);
        assertThrows(UnsupportedOperationException.class, () -> ((Set) settings.first).add("c"));
        // second keeps the class name, third defaults to Policies.DEFAULT, and a null scope set
        // becomes an empty set.
        assertEquals("cls", settings.second);
        assertSame(Policies.DEFAULT, settings.third);
        assertEquals(Set.of(), new MultiRoleHolder(null, "pkg", "cls").first);
    }

    @Test
    public void optionalMethodFindsInvokesAndReportsFailures() throws Exception {
        SSLSocket socket = (SSLSocket) SSLSocketFactory.getDefault().createSocket();
        // A method is matched by return type, name and parameter types. A null return type accepts
        // any return, while a wrong one, such as String for the boolean isConnected, makes
        // getMethod give null.
        MultiRoleHolder getter = new MultiRoleHolder(boolean.class, "isConnected", new Class[0], 30);
        MultiRoleHolder setter = new MultiRoleHolder(null, "setAlpnProtocols", new Class[]{String[].class}, 30);
        MultiRoleHolder missing = new MultiRoleHolder(null, "noSuchMethod", new Class[0], 30);
        assertNull(new MultiRoleHolder(String.class, "isConnected", new Class[0], 30).getMethod(socket.getClass()));
        assertNull(missing.getMethod(socket.getClass()));
        // A socket that is not connected answers isConnected with false through reflection.
        assertEquals(false, getter.invoke(socket));
        // Invoking a method that the class lacks throws an AssertionError that names the method
        // and the object.
        assertTrue(assertThrows(AssertionError.class, () -> missing.invoke(socket)).getMessage().startsWith("Method noSuchMethod not supported for object "));
        // One empty protocol name is passed as the single String[] argument; the socket rejects
        // it, and invoke reports this as an InvocationTargetException.
        Object[] empty = {new String[]{""}};
        assertTrue(assertThrows(Exception.class, () -> setter.invoke(socket, empty)) instanceof InvocationTargetException);
        // invokeOptional returns quietly when the method is absent, but a method that exists and
        // then fails makes it throw IllegalArgumentException.
        missing.invokeOptional(socket);
        assertThrows(IllegalArgumentException.class, () -> setter.invokeOptional(socket, empty));
    }

    @Test
    public void strokeArraysMustHaveEqualLengths() {
        // Two float arrays of equal length are accepted with a null third array. A shorter second
        // float array, or a long array of a different length, throws.
        new MultiRoleHolder(new float[2], new float[2], null);
        assertThrows(IllegalArgumentException.class, () -> new MultiRoleHolder(new float[2], new float[1], null));
        assertThrows(IllegalArgumentException.class, () -> new MultiRoleHolder(new float[2], new float[2], new long[1]));
    }
}
