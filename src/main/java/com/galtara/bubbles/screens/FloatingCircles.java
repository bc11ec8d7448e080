/*
 * Draws two bands of circles that drift toward larger x. Each Column keeps its live circles in a
 * hand-made doubly linked list and its idle ones in a pool. render moves and draws every live
 * circle and unlinks those past the right edge back into the pool. It then respawns circles near
 * the left side until the column is full again. For each column, count plus pool size stays equal
 * to capacity, so pool.pop always has a circle to give.
 */
package com.galtara.bubbles.screens;

import com.badlogic.gdx.utils.a_2;
import com.galtara.bubbles.Assets;
import com.galtara.util.MathUtils;

import java.util.LinkedList;

public final class FloatingCircles {

    a_2<Column> columns = new a_2<Column>();

    public FloatingCircles() {
        // The first column holds up to 10 circles with radius 100 to 200 at speed 10; the second
        // up to 20 circles with radius 70 to 100 at speed 20.
        columns.a(new Column(10, 100, 200, 10));
        columns.a(new Column(20, 70, 100, 20));
    }

    public final void render(com.badlogic.gdx.graphics.g2d.b batch) {
        for (Column column : this.columns) {
            batch.a(1, 1, 1, 0.15f);
            // One advance per column is added to each of its circles, so the second column moves
            // twice as far per frame as the first.
            float advance = com.badlogic.gdx.g.b.e() * column.speed;

            batch.a();
            for (Node node = column.head; node != null; node = node.next) {
                Circle circle = node.circle;
                circle.x += advance;

                // A circle is drawn only while its 2 * radius box overlaps 0..ScreenSize.width.
                // With radius 100, x = -250 gives -50 and is skipped, while x = -150 gives 50 and
                // is drawn.
                if (circle.x + (circle.radius * 2) >= 0 &&
                        circle.x <= ScreenSize.width) {
                    batch.a(column.texture, circle.x, circle.y,
                            circle.radius * 2, circle.radius * 2);
                }
            }
            batch.b();
            batch.a(1, 1, 1, 1);

            for (Node node = column.head; node != null; node = node.next) {
                Circle circle = node.circle;

                // Removal looks at x alone, so a circle is recycled only once its left edge has
                // passed ScreenSize.width. The removed node keeps its next link, which lets the
                // for loop go on to the following node.
                if (circle.x > ScreenSize.width) {
                    if (node.prev != null)
                        node.prev.next = node.next;
                    else
                        column.head = node.next;

                    if (node.next != null)
                        node.next.prev = node.prev;
                    else
                        column.tail = node.prev;

                    node.circle = null;
                    --column.count;
                    column.pool.add(circle);
                }
            }

            // free is how many circles are missing. respawn(-50) picks x between -ScreenSize.width
            // and -50, so new circles enter from the left. A placement that fails leaves count
            // short and is tried again next frame.
            int free = column.capacity - column.count;
            for (int i = 0; i < free; ++i) {
                column.respawn(-50.0F);
            }
        }
    }

    private final static class Circle {
        float x, y, radius;
    }

    private final static class Node {
        Circle circle;
        Node prev, next;
    }

    /**
     * One band of circles: head to tail links the live circles, count is their number, and pool
     * holds the rest of the capacity Circle objects made up front.
     */
    private final static class Column {

        Node head, tail;

        int count = 0;
        float minRadius, maxRadius;
        int capacity;
        float speed;
        LinkedList<Circle> pool;

        com.badlogic.gdx.graphics.g2d.o texture;

        public Column (int capacity, float minRadius, float maxRadius, float speed) {
            this.minRadius = minRadius;
            this.maxRadius = maxRadius;
            this.capacity = capacity;
            this.speed = speed;

            pool = new LinkedList<Circle>();
            for (int i = 0; i < capacity; ++i) {
                pool.add(new Circle());
            }
            for (int i = 0; i < capacity; ++i) {
                // The first circles use ScreenSize.width as the upper bound, so they spread from
                // -ScreenSize.width across the whole screen, not only the left side.
                respawn(ScreenSize.width);
            }

            this.texture = Assets.textures.a("circle");
        }

        final void respawn(float initialX) {
            Circle circle = pool.pop();
            int attempts = 0;
            boolean placed = false;

            //Try to place circle 10 times and if unsuccessful
            //place it nowhere hoping new circle will be free
            while (!placed && attempts < 10) {
                ++attempts;

                circle.x = MathUtils.random(-ScreenSize.width, initialX);
                circle.y = MathUtils.random(0, ScreenSize.height);
                circle.radius = MathUtils.random(minRadius, maxRadius);

                placed = true;
                for (Node node = head; node != null; node = node.next) {
                    Circle other = node.circle;
                    float dx = circle.x - other.x;
                    float dy = circle.y - other.y;

                    // Edges must stay at least 5 apart, so radii 100 and 150 need centres 255 or
                    // more apart. Squared distances are compared to skip a square root. Only live
                    // circles of the same column are checked.
                    float minDist = circle.radius + other.radius + 5;
                    if (dx * dx + dy * dy < minDist * minDist) {
                        placed = false;
                        break;
                    }
                }
            }

            // After 10 failed tries the circle goes back to the pool, which keeps count plus pool
            // size equal to capacity.
            if (placed) {
                Node node = new Node();
                node.circle = circle;

                if (tail != null) {
                    tail.next = node;
                    node.prev = tail;
                    tail = node;
                } else {
                    head = tail = node;
                }

                ++count;
            } else {
                pool.add(circle);
            }
        }
    }
}
