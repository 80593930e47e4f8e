/*
 * Runs delayed layout transitions on a view group. beginDelayedTransition records start values for
 * a laid-out root and registers a listener. On the next pre-draw that listener records end values,
 * pairs start and end views, cancels conflicting animators and starts the new ones. A static
 * pending list allows at most one queued transition per root, and a per-thread map keyed by root
 * tracks running transitions so they can be paused during capture and resumed afterwards. A detach
 * before the pre-draw undoes the registration instead.
 */
package unnamed;

import android.animation.Animator;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import com.alvatra.bot.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.WeakHashMap;

public final class SceneTransitions {
    /**
     * Used, through a clone, whenever a caller passes no transition.
     */
    public static DefaultTransition sDefaultTransition = new DefaultTransition();
    /**
     * Per-thread and held weakly: the map lives only while something else references it, such as
     * the end callbacks registered in onPreDraw.
     */
    public static ThreadLocal<WeakReference<KeyedArrayMap<ViewGroup, ArrayList<TransitionVisitor>>>> sRunningTransitions = new ThreadLocal<>();
    /**
     * Roots with a transition queued for the next pre-draw. Membership is what makes a second
     * beginDelayedTransition on the same root do nothing.
     */
    public static ArrayList<ViewGroup> sPendingTransitions = new ArrayList<>();

    /**
     * Returns this thread's map, creating and storing an empty one when none was set or the old
     * one has been collected.
     */
    public static KeyedArrayMap<ViewGroup, ArrayList<TransitionVisitor>> getRunningTransitions() {
        KeyedArrayMap<ViewGroup, ArrayList<TransitionVisitor>> transitions;
        WeakReference<KeyedArrayMap<ViewGroup, ArrayList<TransitionVisitor>>> runningTransitions = sRunningTransitions.get();
        if (runningTransitions == null || (transitions = runningTransitions.get()) == null) {
            KeyedArrayMap<ViewGroup, ArrayList<TransitionVisitor>> newTransitions = new KeyedArrayMap<>();
            sRunningTransitions.set(new WeakReference<>(newTransitions));
            return newTransitions;
        }
        return transitions;
    }

    /**
     * Does nothing when the root already has a queued transition or has not been laid out yet.
     * Otherwise the transition runs on the root's next pre-draw.
     */
    public static void beginDelayedTransition(ViewGroup sceneRoot, TransitionVisitor transition) {
        if (!sPendingTransitions.contains(sceneRoot)) {
            WeakHashMap<View, ViewPropertyAnimation> weakHashMap = WindowInsetsHelper2.animatorMap;
            if (WindowInsetsHelper2.LayoutState.isLaidOut(sceneRoot)) {
                sPendingTransitions.add(sceneRoot);
                // A null transition falls back to sDefaultTransition, and the captures below and
                // in onPreDraw all go to the cloned copy.
                TransitionVisitor transitionCopy = (transition != null ? transition : sDefaultTransition).clone();
                // Transitions already running on this root are paused while values are captured.
                // onPreDraw resumes them after the end capture, and a detach resumes them too.
                ArrayList<TransitionVisitor> runningTransitions = getRunningTransitions().getOrDefault(sceneRoot, null);
                if (runningTransitions != null && runningTransitions.size() > 0) {
                    Iterator<TransitionVisitor> it = runningTransitions.iterator();
                    while (it.hasNext()) {
                        it.next().pause(sceneRoot);
                    }
                }
                if (transitionCopy != null) {
                    // Start-side capture (flag true), taken before the layout changes; onPreDraw
                    // takes the matching capture with false.
                    transitionCopy.captureValues(sceneRoot, true);
                }
                if ((SceneState) sceneRoot.getTag(R.id.transition_current_scene) != null) {
                    throw null;
                }
                sceneRoot.setTag(R.id.transition_current_scene, null);
                if (transitionCopy != null) {
                    // One object serves both roles, so whichever comes first, the pre-draw or a
                    // detach, removes both registrations.
                    DelayedTransitionListener listener = new DelayedTransitionListener(transitionCopy, sceneRoot);
                    sceneRoot.addOnAttachStateChangeListener(listener);
                    sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
                }
            }
        }
    }

    /**
     * Carries one delayed transition from its start capture to the next frame: onPreDraw finishes
     * and starts it, and onViewDetachedFromWindow abandons it.
     */
    public static final class DelayedTransitionListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
        public ViewGroup sceneRoot;
        public TransitionVisitor transition;

        public DelayedTransitionListener(TransitionVisitor transition, ViewGroup sceneRoot) {
            this.transition = transition;
            this.sceneRoot = sceneRoot;
        }

        @Override // android.view.ViewTreeObserver.OnPreDrawListener
        public final boolean onPreDraw() {
            // Both registrations are removed first, so this body runs at most once per
            // beginDelayedTransition call.
            this.sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
            this.sceneRoot.removeOnAttachStateChangeListener(this);
            // If the root is no longer pending, the work was already abandoned on detach, and
            // returning true lets the frame draw unchanged.
            if (!sPendingTransitions.remove(this.sceneRoot)) {
                return true;
            }
            // Kept in a local that the end callback captures, which keeps the weakly held map
            // reachable while this transition runs.
            final KeyedArrayMap<ViewGroup, ArrayList<TransitionVisitor>> runningMap = getRunningTransitions();
            ArrayList<TransitionVisitor> currentTransitions = runningMap.getOrDefault(this.sceneRoot, null);
            // Snapshot of the transitions that were running before this one, so only those are
            // resumed below. It stays null when there were none.
            ArrayList<TransitionVisitor> previousTransitions = null;
            if (currentTransitions != null) {
                if (currentTransitions.size() > 0) {
                    previousTransitions = new ArrayList<>(currentTransitions);
                }
            } else {
                currentTransitions = new ArrayList<>();
                runningMap.put(this.sceneRoot, currentTransitions);
            }
            currentTransitions.add(this.transition);
            // When the transition ends, it drops itself from the root's running list and
            // unregisters this callback.
            this.transition.addListener(new TransitionEndCallback() {
                @Override
                public void onTransitionEnd(TransitionVisitor finished) {
                    runningMap.getOrDefault(sceneRoot, null).remove(finished);
                    finished.removeListener(this);
                }
            });
            // End-side capture, taken now that layout has run but the frame is not yet drawn.
            this.transition.captureValues(this.sceneRoot, false);
            // Resumes the transitions that beginDelayedTransition paused.
            if (previousTransitions != null) {
                for (TransitionVisitor previous : previousTransitions) {
                    previous.resume(this.sceneRoot);
                }
            }
            TransitionVisitor transition = this.transition;
            ViewGroup sceneRoot = this.sceneRoot;
            Objects.requireNonNull(transition);
            // Fresh lists each run. Index i of startList and endList always describes the same
            // pairing, with null on the side a view lacks.
            transition.startList = new ArrayList();
            transition.endList = new ArrayList();
            LayoutContext runningStart = transition.startMaps;
            LayoutContext runningEnd = transition.endMaps;
            // Working copies of the captured per-view values. Matching removes entries from these
            // copies, which leaves startMaps and endMaps whole for createAnimators.
            ArrayHashMap startValuesList = new KeyedArrayMap((KeyedArrayMap) runningStart.viewValues);
            ArrayHashMap endValuesList = new KeyedArrayMap((KeyedArrayMap) runningEnd.viewValues);
            View view;
            int orderIndex = 0;
            while (true) {
                // matchOrder lists the strategies to try in turn: 1 pairs the same view instance,
                // while 2, 3 and 4 pair views stored under the same key in nameValues, idValues
                // and itemIdValues. A code outside 1 to 4 matches nothing. Each pass only sees the
                // entries that earlier passes left unmatched.
                int[] matchOrder = transition.matchOrder;
                if (orderIndex < matchOrder.length) {
                    int match = matchOrder[orderIndex];
                    if (match == 1) {
                        // Walks backward because removeAt shifts later entries down. The end entry
                        // is removed as soon as it is found, even when its view then fails
                        // isValidTarget.
                        for (int index = startValuesList.size - 1; index >= 0; index--) {
                            View startView = (View) startValuesList.keyAt(index);
                            if (startView != null && transition.isValidTarget(startView)) {
                                CapturedValues endValues = (CapturedValues) endValuesList.remove(startView);
                                if (endValues != null && transition.isValidTarget(endValues.view)) {
                                    CapturedValues startValues = (CapturedValues) startValuesList.removeAt(index);
                                    transition.startList.add(startValues);
                                    transition.endList.add(endValues);
                                }
                            }
                        }
                    } else if (match != 2) {
                        if (match != 3) {
                            if (match == 4) {
                                // Item-id pass: a start view pairs with the end view stored under
                                // the same long key. The two are added and removed from the
                                // working copies only when both still have unmatched values.
                                LongKeyedArray startItemIds = (LongKeyedArray) runningStart.itemIdValues;
                                LongKeyedArray endItemIds = (LongKeyedArray) runningEnd.itemIdValues;
                                int itemCount = startItemIds.size();
                                for (int index = 0; index < itemCount; index++) {
                                    View startView = (View) startItemIds.valueAt(index);
                                    if (startView != null && transition.isValidTarget(startView) && (view = (View) endItemIds.get(startItemIds.keyAt(index), null)) != null && transition.isValidTarget(view)) {
                                        CapturedValues startValues = (CapturedValues) startValuesList.getOrDefault(startView, null);
                                        CapturedValues oldValues = (CapturedValues) endValuesList.getOrDefault(view, null);
                                        if (startValues != null && oldValues != null) {
                                            transition.startList.add(startValues);
                                            transition.endList.add(oldValues);
                                            startValuesList.remove(startView);
                                            endValuesList.remove(view);
                                        }
                                    }
                                }
                            }
                        } else {
                            // Same scheme as the item-id pass, keyed by int id through
                            // SparseArray.
                            SparseArray startIds = (SparseArray) runningStart.idValues;
                            SparseArray endIds = (SparseArray) runningEnd.idValues;
                            int size = startIds.size();
                            for (int index = 0; index < size; index++) {
                                View startView = (View) startIds.valueAt(index);
                                if (startView != null && transition.isValidTarget(startView) && (view = (View) endIds.get(startIds.keyAt(index))) != null && transition.isValidTarget(view)) {
                                    CapturedValues startValues = (CapturedValues) startValuesList.getOrDefault(startView, null);
                                    CapturedValues endValues = (CapturedValues) endValuesList.getOrDefault(view, null);
                                    if (startValues != null && endValues != null) {
                                        transition.startList.add(startValues);
                                        transition.endList.add(endValues);
                                        startValuesList.remove(startView);
                                        endValuesList.remove(view);
                                    }
                                }
                            }
                        }
                    } else {
                        // Same scheme, keyed by the names in nameValues.
                        ArrayHashMap startNames = (KeyedArrayMap) runningStart.nameValues;
                        ArrayHashMap endNames = (KeyedArrayMap) runningEnd.nameValues;
                        int nameCount = startNames.size;
                        for (int index = 0; index < nameCount; index++) {
                            View startView = (View) startNames.valueAt(index);
                            if (startView != null && transition.isValidTarget(startView) && (view = (View) endNames.getOrDefault(startNames.keyAt(index), null)) != null && transition.isValidTarget(view)) {
                                CapturedValues startValues = (CapturedValues) startValuesList.getOrDefault(startView, null);
                                CapturedValues oldValues = (CapturedValues) endValuesList.getOrDefault(view, null);
                                if (startValues != null && oldValues != null) {
                                    transition.startList.add(startValues);
                                    transition.endList.add(oldValues);
                                    startValuesList.remove(startView);
                                    endValuesList.remove(view);
                                }
                            }
                        }
                    }
                    orderIndex++;
                } else {
                    // Leftovers: an unmatched start is paired with null, and an unmatched end
                    // below is paired with a null start. Example with every view valid: start
                    // views A and B, end views B and C, and order {1}. B pairs with B, A gives (A,
                    // null) and C gives (null, C), so startList = [B, A, null] and endList = [B,
                    // null, C].
                    for (int index = 0; index < startValuesList.size; index++) {
                        CapturedValues startValues = (CapturedValues) startValuesList.valueAt(index);
                        if (transition.isValidTarget(startValues.view)) {
                            transition.startList.add(startValues);
                            transition.endList.add(null);
                        }
                    }
                    for (int index = 0; index < endValuesList.size; index++) {
                        CapturedValues endValues = (CapturedValues) endValuesList.valueAt(index);
                        if (transition.isValidTarget(endValues.view)) {
                            transition.endList.add(endValues);
                            transition.startList.add(null);
                        }
                    }
                    // Existing animators are checked from the last index down, so removals do not
                    // disturb the indices still to visit.
                    ArrayHashMap runningAnimators = TransitionVisitor.getRunningAnimators();
                    int animatorCount = runningAnimators.size;
                    TransitionVisibilityView platformImpl = ViewPlatform.impl;
                    WindowId windowId = sceneRoot.getWindowId();
                    for (int index = animatorCount - 1; index >= 0; index--) {
                        Animator animator = (Animator) runningAnimators.keyAt(index);
                        if (animator != null) {
                            TransitionVisitor.RunningAnimation abstractTransition = (TransitionVisitor.RunningAnimation) runningAnimators.getOrDefault(animator, null);
                            if (abstractTransition != null && abstractTransition.view != null) {
                                WindowIdHolder causeHolder = abstractTransition.windowId;
                                boolean sameWindow;
                                // Only an animator started in the same window as the root is
                                // considered. Any other kind of holder counts as a different
                                // window and is left alone.
                                if (causeHolder instanceof WindowIdWrapper) {
                                    WindowIdWrapper causeImpl = (WindowIdWrapper) causeHolder;
                                    sameWindow = causeImpl.windowId.equals(windowId);
                                } else {
                                    sameWindow = false;
                                }
                                if (sameWindow) {
                                    CapturedValues oldValues = abstractTransition.values;
                                    View animationStarted = abstractTransition.view;
                                    CapturedValues newValues = transition.getTransitionValues(animationStarted, true);
                                    CapturedValues matchedValues = transition.getMatchedTransitionValues(animationStarted, true);
                                    // When neither lookup finds values, the end capture for that
                                    // view is tried as a last resort.
                                    if (newValues == null && matchedValues == null) {
                                        matchedValues = (CapturedValues) ((KeyedArrayMap) transition.endMaps.viewValues).getOrDefault(animationStarted, null);
                                    }
                                    boolean noValues;
                                    if (newValues == null && matchedValues == null) {
                                        noValues = true;
                                    } else {
                                        noValues = false;
                                    }
                                    // An animator is stopped only if its own transition reports
                                    // that a transition is required between its recorded values
                                    // and the new ones. One that has not started is simply dropped
                                    // from the map; a running or started one is cancelled.
                                    if (!noValues && abstractTransition.transition.isTransitionRequired(oldValues, matchedValues)) {
                                        if (!animator.isRunning() && !animator.isStarted()) {
                                            runningAnimators.remove(animator);
                                        } else {
                                            animator.cancel();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Builds animators from the full captures and the paired lists, then starts
                    // them; returning true lets this frame draw.
                    transition.createAnimators(sceneRoot, transition.startMaps, transition.endMaps, transition.startList, transition.endList);
                    transition.runAnimators();
                    return true;
                }
            }
        }

        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // Detached before the pre-draw: undo both registrations and the pending mark, then
            // resume any transitions paused on this root.
            this.sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
            this.sceneRoot.removeOnAttachStateChangeListener(this);
            sPendingTransitions.remove(this.sceneRoot);
            ArrayList<TransitionVisitor> currentTransitions = getRunningTransitions().getOrDefault(this.sceneRoot, null);
            if (currentTransitions != null && currentTransitions.size() > 0) {
                for (TransitionVisitor t : currentTransitions) {
                    t.resume(this.sceneRoot);
                }
            }
            // Discards the start capture taken in beginDelayedTransition (flag true).
            this.transition.clearValues(true);
        }
    }
}
