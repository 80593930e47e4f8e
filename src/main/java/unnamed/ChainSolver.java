/*
 * Walks a dependency graph of layout runs from one anchor to find the lowest position
 * (computeMinPosition) or the highest (computeMaxPosition) reachable from it. Each step into a
 * target anchor of another run adds that target's margin. An anchor whose run is a HelperRun stops
 * the walk there. Crossing a run between its end and start moves the position by the run's wrap
 * dimension, so whole chains add up.
 */
package unnamed;

import java.util.ArrayList;

public final class ChainSolver {
    public LayoutRun root = null;
    public ArrayList<LayoutRun> nodes = new ArrayList<>();

    public ChainSolver(LayoutRun run) {
        this.root = run;
    }

    public final long computeMinPosition(AnchorNode node, long position) {
        LayoutRun run = node.run;
        if (run instanceof HelperRun) {
            return position;
        }
        long result = position;
        int size = node.targets.size();
        for (int i = 0; i < size; i++) {
            NodeDependency dependency = node.targets.get(i);
            if (dependency instanceof AnchorNode) {
                AnchorNode target = (AnchorNode) dependency;
                // Anchors of the same run are skipped here. The run is crossed only by the
                // end-to-start step below.
                if (target.run != run) {
                    result = Math.min(result, computeMinPosition(target, position + target.margin));
                }
            }
        }
        // Example: if the end anchor is reached at 100 and the wrap dimension is 30, the start
        // lands at 70. The result also weighs the start's own reachable targets and 70 minus the
        // start margin.
        if (node == run.end) {
            long startPosition = position - run.getWrapDimension();
            long computeMinPosition = computeMinPosition(run.start, startPosition);
            AnchorNode start = run.start;
            return Math.min(result, Math.min(computeMinPosition, startPosition - start.margin));
        }
        return result;
    }

    public final long computeMaxPosition(AnchorNode node, long position) {
        LayoutRun run = node.run;
        if (run instanceof HelperRun) {
            return position;
        }
        long result = position;
        int size = node.targets.size();
        for (int i = 0; i < size; i++) {
            NodeDependency dependency = node.targets.get(i);
            if (dependency instanceof AnchorNode) {
                AnchorNode target = (AnchorNode) dependency;
                if (target.run != run) {
                    result = Math.max(result, computeMaxPosition(target, position + target.margin));
                }
            }
        }
        // This mirrors the end case. A start at 10 with wrap dimension 30 puts the end at 40, and
        // the end's margin is subtracted from that candidate.
        if (node == run.start) {
            long endPosition = position + run.getWrapDimension();
            long computeMaxPosition = computeMaxPosition(run.end, endPosition);
            AnchorNode end = run.end;
            return Math.max(result, Math.max(computeMaxPosition, endPosition - end.margin));
        }
        return result;
    }
}
