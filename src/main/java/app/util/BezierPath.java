/*
 * Builds a smooth curve through a polyline as a chain of cubic Bezier segments, one per pair of
 * neighbouring points, and replays it into an Android Path. build recomputes every segment from
 * the point list, taking nodes from a pool and first returning the previous ones through clear.
 * addToPath then emits one moveTo and one cubicTo per stored segment, so build must run before
 * addToPath for anything to be drawn.
 */
package app.util;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import lib.base.util.pool.ObjectPool;

public class BezierPath {

    /**
     * Holds one cubic segment: start, end and two control points. The static accessors and getters
     * return the live PointF objects, so callers change them in place.
     */
    static public class BezierNode {
        private PointF control1 = new PointF();
        private PointF control2 = new PointF();
        private final PointF start = new PointF();
        private final PointF end = new PointF();

        public static PointF control1Of(BezierNode node) {
            return node.control1;
        }

        public static PointF control2Of(BezierNode node) {
            return node.control2;
        }

        public static PointF startOf(BezierNode node) {
            return node.start;
        }

        public static PointF endOf(BezierNode node) {
            return node.end;
        }

        public PointF getControl1() {
            return control1;
        }

        public PointF getControl2() {
            return control2;
        }

        public void setControl1(PointF control1) {
            this.control1 = control1;
        }

        public void setControl2(PointF control2) {
            this.control2 = control2;
        }
    }

    /**
     * Hands BezierNode instances to build and takes them back in clear, so repeated rebuilds can
     * reuse nodes instead of allocating new ones.
     */
    private final ObjectPool<Void, BezierNode> pool = new ObjectPool<Void, BezierNode>() {
        @Override
        public BezierNode create(Void... args) {
            return new BezierNode();
        }
    };

    private final List<BezierNode> nodes = new ArrayList<>();

    public void clear() {
        // Removing from the tail avoids shifting the list. Each removed node goes back to the
        // pool, so a node must not be used after clear or the next build.
        for (int i = nodes.size() - 1; i >= 0; i--) {
            BezierNode n = nodes.remove(i);
            pool.release(n);
        }
    }

    /**
     * 创建一个贝兹曲线
     *
     * @param poly 由顶点列表构成的折线
     */
    public void build(List<PointF> poly) {
        clear();

        // n is both the last index and the segment count. A list of 0 or 1 points gives n <= 0 and
        // no segments.
        int n = poly.size() - 1;
        for (int i = 0; i < n; i++) {
            float x1, y1;
            float x2, y2;
            // Each control point is offset by a quarter of the chord across its neighbours: c1 =
            // P[i] + (P[i+1]-P[i-1])/4 and c2 = P[i+1] - (P[i+2]-P[i])/4. At the ends, P[i] or
            // P[i+1] stands in for the neighbour that does not exist.
            if (i == 0) {
                //得到自定义方向修正向量
                x1 = poly.get(i).x + (poly.get(i + 1).x - poly.get(i).x) / 4;
                y1 = poly.get(i).y + (poly.get(i + 1).y - poly.get(i).y) / 4;

                //得到自定义方向修正向量
                x2 = poly.get(i + 1).x - (poly.get(Math.min(i + 2, n)).x - poly.get(i).x) / 4;
                y2 = poly.get(i + 1).y - (poly.get(Math.min(i + 2, n)).y - poly.get(i).y) / 4;
            } else if (i == n - 1) {
                //得到自定义方向修正向量
                x1 = poly.get(i).x + (poly.get(i + 1).x - poly.get(i - 1).x) / 4;
                y1 = poly.get(i).y + (poly.get(i + 1).y - poly.get(i - 1).y) / 4;

                //得到自定义方向修正向量
                x2 = poly.get(i + 1).x - (poly.get(i + 1).x - poly.get(i).x) / 4;
                y2 = poly.get(i + 1).y - (poly.get(i + 1).y - poly.get(i).y) / 4;

            } else {
                //得到自定义方向修正向量
                x1 = poly.get(i).x + (poly.get(i + 1).x - poly.get(i - 1).x) / 4;
                y1 = poly.get(i).y + (poly.get(i + 1).y - poly.get(i - 1).y) / 4;

                //得到自定义方向修正向量
                x2 = poly.get(i + 1).x - (poly.get(i + 2).x - poly.get(i).x) / 4;
                y2 = poly.get(i + 1).y - (poly.get(i + 2).y - poly.get(i).y) / 4;
            }

            // All four points are overwritten, so values left in a recycled node do not carry into
            // the new curve.
            BezierNode node = pool.acquire();
            BezierNode.control1Of(node).set(x1, y1);
            BezierNode.control2Of(node).set(x2, y2);
            BezierNode.startOf(node).set(poly.get(i).x, poly.get(i).y);
            BezierNode.endOf(node).set(poly.get(i + 1).x, poly.get(i + 1).y);
            nodes.add(node);
        }
    }

    /**
     * 将贝兹曲线绘入 path
     *
     * @param path 用于绘制贝兹曲线的 Path
     */
    public void addToPath(Path path) {
        int size = nodes.size();
        // With no nodes, it returns and leaves the path untouched. Otherwise the cubicTo calls
        // chain on without further moveTo, because each segment starts where the previous one
        // ended.
        if (size > 0) {
            PointF start = BezierNode.startOf(nodes.get(0));
            path.moveTo(start.x, start.y);
        } else {
            return;
        }
        for (int i = 0; i < size; i++) {
            BezierNode n = nodes.get(i);
            PointF c1 = BezierNode.control1Of(n);
            PointF c2 = BezierNode.control2Of(n);
            PointF end = BezierNode.endOf(n);
            path.cubicTo(c1.x, c1.y, c2.x, c2.y, end.x, end.y);
        }
    }

}
