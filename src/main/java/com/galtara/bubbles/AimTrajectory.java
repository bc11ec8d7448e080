/*
 * Traces an aiming path and draws it as pulsing dots. computePath walks a point toward the target,
 * bounces it off the side walls and stores positions in a fixed 800-slot buffer. render draws the
 * pointCount positions from the last computePath call, so it draws nothing until one has run.
 */
package com.galtara.bubbles;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.b;
import com.badlogic.gdx.math.Vector2;
import com.galtara.math.GeometryUtils;
import com.galtara.util.MathUtils;

public abstract class AimTrajectory {

	private static int POINT_COUNT = 800;

	private float time = 0;
	
	private float length;
	
	private int pointCount;
	
	private Vector2[] points;
	private boolean skipCollision;

	private float damping = 0.3f;
	
	public AimTrajectory(float length)
	{
		this.length = length;
		
		points = new Vector2[POINT_COUNT];
		
		skipCollision = false;
		
		for (int i = 0; i < POINT_COUNT; i++)
		{
			points[i] = new Vector2(0, 0);
		}
	}
	
	public void render(b batch, float edgeSize, TextureRegion texture)
	{
		time += Gdx.b.e();

		for (int i = 0; i < pointCount; i++)
		{
			float size = edgeSize * 0.53f;
			float shiftTime = time * 0.5f;
			// Each dot's half-size swings with time, and its phase is set by i % 3, so the ripple
			// repeats every three dots.
			size *= 0.5f + 0.5f * MathUtils.sin(shiftTime + (i % 3) * 0.3f);
			batch.a(texture, 
							points[i].d - size, 
							points[i].e - size, 
							size * 2, 
							size * 2);
		}
	}

	public void computePath(PathCollisionGrid<BubbleTypes.Bubble> grid, 
							float fromX, float fromY, 
							float toX, float toY)
	{
		float pointInterval = grid.cellSize();
		// Each step is no longer than one cell, and a dot is kept every stepsPerPoint steps, so
		// dots sit length apart: length 100 and cell 30 give 4 steps of 25.
		int stepsPerPoint = (int)Math.ceil(length / pointInterval);
		float lengthStep = length / stepsPerPoint;

		float distance = (float)Math.sqrt(GeometryUtils.distanceSquared(fromX, fromY, toX, toY));
		float stepX = (toX - fromX) / distance * lengthStep;
		float stepY = (toY - fromY) / distance * lengthStep;

		float pathLength = 0;
		float bubbleRadius = grid.cellSize() * 0.5f;
		int bounceCount = 0;
		boolean transverse = false;
		pointCount = 0;
		
		int i;
		// Every condition is checked before each step, including the first. The walk ends at the
		// buffer limit, when isBlocked returns true, on touching a bubble within 0.3 of a cell
		// radius, or once y falls below one radius.
		for (i = 0; 
				pointCount < POINT_COUNT 
						&& !isBlocked(pointCount, pathLength, bounceCount, transverse) 
						&& (!BubbleCollision.collides(fromX, fromY, damping * bubbleRadius, grid) || skipCollision)
						&& MathUtils.inRange(fromY, bubbleRadius, Float.MAX_VALUE);
				i++)
		{
			if (i % stepsPerPoint == 0)
			{
				points[pointCount].a(fromX, fromY);
				pointCount++;
			}
			fromX += stepX;
			fromY += stepY;
			pathLength += lengthStep;
			
			// Leaving the side walls flips the x step and clamps x back inside; transverse is true
			// only for the step that bounced.
			if (!MathUtils.inRange(fromX, bubbleRadius, grid.width() - bubbleRadius))
			{
				stepX *= -1f;
				fromX = MathUtils.clamp(fromX, bubbleRadius, grid.width() - bubbleRadius);
				bounceCount++;
				transverse = true;
			}
			else
			{
				transverse = false;
			}
		}
	}

	protected abstract boolean isBlocked(int pointNumber, float pathLength, int bounceCount, boolean transverse);
}
