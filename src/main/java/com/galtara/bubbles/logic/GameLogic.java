/*
 * Runs one round of the shooter as a scene actor. act moves the shot in small steps, and park
 * snaps it into the grid, pops groups of three or more, drops bubbles no longer held and decides a
 * win or a loss. draw renders the roof, the grid, falling pieces, the aim guide and the shooter.
 * Each change goes out as a GameEvent on loop for HUDs and screens. Subclasses pass the shot
 * budget, fill the grid, call start and hook in through popped, afterShot and end.
 */
package com.galtara.bubbles.logic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.i;
import com.badlogic.gdx.utils.Array;
import com.galtara.bubbles.AimTrajectory;
import com.galtara.bubbles.Assets;
import com.galtara.bubbles.BubbleCollision;
import com.galtara.bubbles.BubbleTypes.Bubble;
import com.galtara.bubbles.BubbleTypes.Piece;
import com.galtara.bubbles.BubblesGame;
import com.galtara.bubbles.GameConfig;
import com.galtara.bubbles.PathCollisionGrid;
import com.galtara.bubbles.SoundManager;
import com.galtara.bubbles.ads.FallingPiecesUpdater;
import com.galtara.bubbles.events.BubbleDeathMessage;
import com.galtara.bubbles.events.BubbleEvent;
import com.galtara.bubbles.events.LoseMessage;
import com.galtara.bubbles.events.StartGameEvent;
import com.galtara.bubbles.events.WinMessage;
import com.galtara.bubbles.modes.GameMode;
import com.galtara.bubbles.screens.MainMenuScreen;
import com.galtara.bubbles.screens.ScreenSize;
import com.galtara.engine.events.AdState;
import com.galtara.engine.events.EventType;
import com.galtara.engine.events.GameEvent;
import com.galtara.engine.events.GameEventListener;
import com.galtara.engine.events.GameMessage;
import com.galtara.engine.events.MessageSink;
import com.galtara.engine.events.MovesUpdateEvent;
import com.galtara.engine.events.RoundOverMessage;
import com.galtara.engine.events.ScoreUpdateEvent;
import com.galtara.math.GeometryUtils;
import com.galtara.util.MathUtils;

import java.util.ArrayList;

/**
 * The shared shooter, in play-field units with y down (a GameCamera draws it): a hex grid of
 * GameConfig.columnCount columns hanging from grid.top, and the shooter at the bottom centre with
 * the current bubble. Subclasses fill the grid and call start().
 */
public abstract class GameLogic extends Actor implements GameMode {
	/**
	 * A bubble whose bottom edge passes viewTop + BOTTOM_LINE loses the round; the shooter sits at
	 * viewTop + SHOOTER_Y.
	 */
	public static final float WIDTH = 480, BOTTOM_LINE = 640, SHOOTER_Y = 720;
	/**
	 * SPEED is the shot's speed in units a second; GRAVITY is handed to the falling-piece updater.
	 */
	static final float SPEED = 1200, GRAVITY = 1500;

	public final MessageSink<GameEvent> loop;
	public final PathCollisionGrid<Bubble> grid = new PathCollisionGrid<Bubble>(GameConfig.columnCount, 40, WIDTH);
	public final int level;
	/** The field y at the top of the view; the GameCamera moves it in Floating. */
	public float viewTop;
	/**
	 * current is the shooter's colour and next the preview; each shot takes one from shotsLeft and
	 * adds one to shots.
	 */
	public int current, next, score, shotsLeft, shots, pops, falls, roofMoves;
	public boolean over, won;

	/**
	 * Radians from the +x axis with up positive; PI/2 aims straight up.
	 */
	float angle = (float) Math.PI / 2;
	Bubble shot;
	/**
	 * Because y grows downward, a shot going up has a negative shotVY.
	 */
	float shotX, shotY, shotVX, shotVY;
	final Array<Piece> pieces = new Array<Piece>();
	private final FallingPiecesUpdater falling;
	/**
	 * Seconds between the end and RoundOverMessage; it only runs down while no ad is processing.
	 */
	private float endDelay = 2;
	/**
	 * roundOver makes RoundOverMessage go out once; adBusy follows the last AdState seen.
	 */
	private boolean adBusy, roundOver;
	private final AimTrajectory aim = new AimTrajectory(30) {
		@Override
		protected boolean isBlocked(int pointNumber, float pathLength, int bounceCount, boolean transverse) {
			// The aim guide stops after more than two bounces.
			return bounceCount > 2;
		}
	};

	GameLogic(MessageSink<GameEvent> loop, int level, int shots) {
		this.loop = loop;
		this.level = level;
		shotsLeft = shots;
		f_3 = i.b;
		falling = new FallingPiecesUpdater(loop, pieces, GRAVITY);
		// the round's end waits while an ad for its result is processing
		loop.add(new GameEventListener() {
			@Override
			public void onEvent(Object e) {
				// PROCESSING sets adBusy, and any other AdState clears it.
				if (((GameEvent) e).getType() instanceof AdState)
					adBusy = ((GameEvent) e).getType() == AdState.PROCESSING;
			}
		});
	}

	/** Puts bubbles where rows[row][column] holds a colour (-1 empty). */
	void fill(int[][] rows) {
		// Each row is cut to the grid's column count for that row; shorter rows leave the
		// remaining cells empty.
		for (int row = 0; row < rows.length; row++)
			for (int col = 0; col < Math.min(rows[row].length, grid.columns(row)); col++)
				if (rows[row][col] >= 0)
					grid.set(row, col, new Bubble(rows[row][col], grid.cellSize()));
	}

	void start() {
		// Picked after fill, so both are colours on the board; on an empty board pickColour
		// returns 0.
		current = pickColour();
		next = pickColour();
		StartGameEvent e = GameEvent.obtain(StartGameEvent.class);
		// moves is the starting budget; ClassicGame passes Integer.MAX_VALUE.
		e.round = e.level = level;
		e.moves = shotsLeft;
		loop.send(e);
	}

	public float shooterY() {
		return viewTop + SHOOTER_Y;
	}

	/** Aims the shooter at a field point. */
	public void aim(float x, float y) {
		// y is flipped so up is positive: a point 100 right of centre and 100 above the shooter
		// gives atan2(100, 100) = PI/4. The clamp keeps the aim off the floor.
		angle = MathUtils.clamp((float) Math.atan2(shooterY() - y, x - WIDTH / 2), 0.1f, 3.04f);
	}

	/** Turns the aim; positive is to the left. */
	public void turn(float radians) {
		angle = MathUtils.clamp(angle + radians, 0.1f, 3.04f);
	}

	public void shoot() {
		// Only one shot can be in flight, and none once the game is over.
		if (shot != null || over)
			return;
		shot = new Bubble(current, grid.cellSize());
		shotX = WIDTH / 2;
		shotY = shooterY();
		shotVX = SPEED * (float) Math.cos(angle);
		// At PI/2, shotVX is about 0 and shotVY is -1200.
		shotVY = -SPEED * (float) Math.sin(angle);
		current = next;
		next = pickColour();
		// shotsLeft may reach 0 here; running out only ends the game when this shot parks.
		shotsLeft--;
		shots++;
		sendMoves(false, 1);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		falling.update(delta);
		float r = grid.cellSize() / 2;
		// the shot moves in steps of a quarter bubble, bouncing off the side walls
		for (float left = SPEED * delta; left > 0 && shot != null; left -= r / 2) {
			// step is time: distance divided by SPEED.
			float step = Math.min(left, r / 2) / SPEED;
			shotX += shotVX * step;
			shotY += shotVY * step;
			if (shotX < r || shotX > WIDTH - r) {
				// Pulled back inside before the reversal, so the next step cannot flip the
				// direction again while still outside.
				shotX = MathUtils.clamp(shotX, r, WIDTH - r);
				shotVX = -shotVX;
			}
			// The collision radius is 0.8 r. Because park clears shot, the loop stops.
			if (shotY - r <= grid.top || BubbleCollision.collides(shotX, shotY, r * 0.8f, grid))
				park();
		}
		// endDelay only runs down while the game is over, unsent and no ad is processing, because
		// of the short-circuit.
		if (over && !roundOver && !adBusy && (endDelay -= delta) <= 0) {
			roundOver = true;
			loop.send(GameEvent.obtain(RoundOverMessage.class));
		}
	}

	/** Snaps the shot to the nearest free cell, then pops, drops and checks the end. */
	private void park() {
		// Rounds the shot's offset below the first row's centre to a row index. Only that row and
		// its neighbours are searched for the nearest empty cell.
		int row0 = Math.round((shotY - grid.top - grid.cellSize() / 2) / grid.rowHeight()), pr = 0, pc = 0;
		float best = Float.MAX_VALUE;
		for (int row = Math.max(0, row0 - 1); row <= Math.min(grid.rows() - 1, row0 + 1); row++)
			for (int col = 0; col < grid.columns(row); col++) {
				float d = GeometryUtils.distanceSquared(shotX, shotY, grid.x(row, col), grid.y(row));
				if (grid.get(row, col) == null && d < best) {
					best = d;
					pr = row;
					pc = col;
				}
			}
		grid.set(pr, pc, shot);
		shot = null;
		send(BubbleEvent.SHOT_PARK);

		// The entry {row, column, step} starts at step 0 for the shot; connected appends cells in
		// order of increasing step.
		ArrayList<int[]> group = new ArrayList<int[]>();
		group.add(new int[] {pr, pc, 0});
		connected(group, grid.get(pr, pc).type);
		// Counts the shot itself, so two matching bubbles plus the shot pop.
		if (group.size() >= 3) {
			// pops go out in waves, one batch per step away from the shot
			for (int k = 0; k < group.size(); k++) {
				int[] cell = group.get(k);
				// A change of step starts a new batch: steps 0, 1, 1, 2 make three batches, [0],
				// [1, 1] and [2].
				if (k == 0 || group.get(k - 1)[2] != cell[2])
					send(BubbleEvent.BATCH_DEATH_START);
				BubbleDeathMessage m = GameEvent.obtain(BubbleDeathMessage.class);
				m.bubbleType = grid.get(cell[0], cell[1]).type;
				m.x = grid.x(cell[0], cell[1]);
				m.y = grid.y(cell[0]);
				m.fell = false;
				// Cleared before dropOrphans, so popped cells no longer hold anything up.
				grid.set(cell[0], cell[1], null);
				loop.send(m);
				if (k == group.size() - 1 || group.get(k + 1)[2] != cell[2])
					send(BubbleEvent.BATCH_DEATH_END);
			}
			SoundManager.playPop(1);
			int fallen = dropOrphans();
			pops += group.size();
			falls += fallen;
			// 10 per popped bubble and 20 per fallen one: popping 4 and dropping 3 adds 40 + 60 =
			// 100.
			score += 10 * group.size() + 20 * fallen;
			ScoreUpdateEvent e = GameEvent.obtain(ScoreUpdateEvent.class);
			e.score = score;
			loop.send(e);
			popped(group.size() + fallen);
		}
		// Runs on every parked shot, popped or not, and before the checks, so a roof move can push
		// the lowest bubble past the line in the same shot.
		afterShot();

		int colours = colours();
		// An empty board wins; otherwise a bubble past the line or no shots left loses. The over
		// tests keep end from running twice.
		if (!over && colours == 0)
			end(true);
		else if (!over && (lowest() > viewTop + BOTTOM_LINE || shotsLeft <= 0))
			end(false);
		// The shooter and the preview are re-picked when their colour has left the board.
		if ((colours >> current & 1) == 0)
			current = pickColour();
		if ((colours >> next & 1) == 0)
			next = pickColour();
	}

	/** Adds to found (cells {row, column, steps}) the bubbles joined to them, of one type or any (-1). */
	private void connected(ArrayList<int[]> found, int type) {
		boolean[][] seen = new boolean[grid.rows()][grid.columns];
		for (int[] c : found)
			seen[c[0]][c[1]] = true;
		// Squared distance below 1.5 cell sizes squared, about 1.22 cells. This keeps only the
		// adjacent centres out of the 3x3 index window.
		float near = 1.5f * grid.cellSize() * grid.cellSize();
		// found grows while it is walked, giving a breadth-first search; an index loop allows the
		// appends.
		for (int k = 0; k < found.size(); k++) {
			int[] c = found.get(k);
			for (int row = c[0] - 1; row <= c[0] + 1; row++)
				for (int col = c[1] - 1; col <= c[1] + 1; col++) {
					Bubble b = grid.get(row, col);
					// A type of -1 matches any colour, as dropOrphans uses it.
					if (b != null && !seen[row][col] && (type < 0 || b.type == type) && GeometryUtils
							.distanceSquared(grid.x(c[0], c[1]), grid.y(c[0]), grid.x(row, col), grid.y(row)) < near) {
						seen[row][col] = true;
						found.add(new int[] {row, col, c[2] + 1});
					}
				}
		}
	}

	/** Bubbles no longer joined to the top row fall; returns how many. */
	private int dropOrphans() {
		ArrayList<int[]> held = new ArrayList<int[]>();
		for (int col = 0; col < grid.columns; col++)
			if (grid.get(0, col) != null)
				held.add(new int[] {0, col, 0});
		// Everything reachable from a top-row bubble, of any colour, stays in place.
		connected(held, -1);
		boolean[][] keep = new boolean[grid.rows()][grid.columns];
		for (int[] c : held)
			keep[c[0]][c[1]] = true;
		int fallen = 0;
		for (int row = 0; row < grid.rows(); row++)
			for (int col = 0; col < grid.columns(row); col++)
				if (grid.get(row, col) != null && !keep[row][col]) {
					Piece p = new Piece();
					p.type = grid.get(row, col).type;
					p.position.x = grid.x(row, col);
					p.position.y = grid.y(row);
					// A random sideways drift of -60 to 60 units a second.
					p.velocity.x = MathUtils.random(-60f, 60f);
					// Set one cell below the bottom of the visible field.
					p.maxY = viewTop + ScreenSize.height + grid.cellSize();
					pieces.a(p);
					grid.set(row, col, null);
					fallen++;
				}
		return fallen;
	}

	/** After a pop of count bubbles (popped and fallen). */
	void popped(int count) {
	}

	/** After every parked shot, before the end is checked. */
	void afterShot() {
	}

	/**
	 * over and won are set before the message goes out, so shoot and act stop at once and
	 * nextScreen can read won.
	 */
	void end(boolean won) {
		over = true;
		this.won = won;
		if (won) {
			WinMessage m = GameEvent.obtain(WinMessage.class);
			m.level = level;
			m.score = score;
			m.roofMoves = roofMoves;
			m.shots = shots;
			m.pops = pops;
			m.falls = falls;
			loop.send(m);
		} else {
			LoseMessage m = GameEvent.obtain(LoseMessage.class);
			m.level = level;
			m.score = score;
			m.roofMoves = roofMoves;
			m.shots = shots;
			m.pops = pops;
			m.falls = falls;
			loop.send(m);
		}
	}

	void sendMoves(boolean gained, int delta) {
		MovesUpdateEvent e = GameEvent.obtain(MovesUpdateEvent.class);
		// movesLeft is the total after the change; shoot sends (false, 1), while FloatingGame
		// sends gains.
		e.movesLeft = shotsLeft;
		e.gained = gained;
		e.delta = delta;
		loop.send(e);
	}

	private void send(BubbleEvent type) {
		GameEvent e = GameEvent.obtain(GameEvent.class);
		e.type = type;
		loop.send(e);
	}

	/** The colours on the board, one bit each. */
	int colours() {
		// One bit per bubble type present on the board.
		int mask = 0;
		for (Object[] row : grid.cells)
			for (Object b : row)
				if (b != null)
					mask |= 1 << ((Bubble) b).type;
		return mask;
	}

	/** A colour still on the board. */
	int pickColour() {
		int mask = colours();
		if (mask == 0)
			return 0;
		// k picks a uniform index among the set bits, and the loop walks to that bit. With mask
		// 1011 and k 2, it passes types 0 and 1, skips 2 and returns 3.
		int k = MathUtils.random(Integer.bitCount(mask) - 1), type = 0;
		while ((mask >> type & 1) == 0 || k-- > 0)
			type++;
		return type;
	}

	/** The field y of the lowest bubble's bottom edge (grid.top when the board is empty). */
	public float lowest() {
		// Starting at grid.top makes an empty board report the roof.
		float bottom = grid.top;
		for (int row = 0; row < grid.rows(); row++)
			for (int col = 0; col < grid.columns(row); col++)
				if (grid.get(row, col) != null)
					bottom = grid.y(row) + grid.cellSize() / 2;
		return bottom;
	}

	@Override
	public void onBack() {
		// Tells listeners the game is being left, with its level, before the main menu is shown.
		GameMessage exit = GameEvent.obtain(GameMessage.class);
		exit.type = EventType.EXIT_GAME;
		exit.level = level;
		loop.send(exit);
		Gdx.a.a(new Runnable() {
			@Override
			public void run() {
				BubblesGame.instance.showScreen(new MainMenuScreen());
			}
		});
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		float size = grid.cellSize(), r = size / 2;
		TextureRegion stone = Assets.textures.a("stone");
		batch.a(1, 1, 1, parentAlpha);
		// the roof above the grid, and the bottom line
		batch.a(stone, 0, 0, WIDTH, grid.top);
		batch.a(stone, 0, viewTop + BOTTOM_LINE, WIDTH, 3);
		for (int row = 0; row < grid.rows(); row++)
			for (int col = 0; col < grid.columns(row); col++)
				if (grid.get(row, col) != null)
					batch.a(Assets.bubble(grid.get(row, col).type), grid.x(row, col) - r, grid.y(row) - r, size, size);
		for (Piece p : pieces)
			batch.a(Assets.bubble(p.type), p.position.x - r, p.position.y - r, size, size);
		if (shot != null)
			batch.a(Assets.bubble(shot.type), shotX - r, shotY - r, size, size);
		else if (!over) {
			// The second point is one unit along the angle and serves only as the direction of the
			// guide.
			aim.computePath(grid, WIDTH / 2, shooterY(), WIDTH / 2 + (float) Math.cos(angle),
					shooterY() - (float) Math.sin(angle));
			aim.render((com.badlogic.gdx.graphics.g2d.b) batch, r * 0.6f, Assets.textures.a("dot"));
		}
		// The shooter bubble is hidden once the game is over.
		if (!over)
			batch.a(Assets.bubble(current), WIDTH / 2 - r, shooterY() - r, size, size);
	}
}
