/*
 * Shows the end-of-level overlay for the bubble board and reacts to board and game events by
 * handing the matching titles, banners and buttons to the panel. The constructor builds every
 * widget once, then calls setupLevel; each START_GAME calls it again to return the panel to its
 * starting layout with the new level and target. onEvent drives everything else: the dead-end and
 * target-reached banners, the win and loss titles, and the score labels fed by ScoreUpdateEvent
 * and ResetScoreEvent. The undo handler writes a saved board snapshot back into the board and its
 * renderer, then sends a score update and a NextLevelEvent through the board's event channel.
 */
package com.galtara.bubbles.hud;

import com.badlogic.gdx.scenes.scene2d.a_2;
import com.badlogic.gdx.scenes.scene2d.b_2;
import com.badlogic.gdx.scenes.scene2d.e;
import com.badlogic.gdx.scenes.scene2d.f;
import com.badlogic.gdx.scenes.scene2d.i;
import com.badlogic.gdx.scenes.scene2d.ui.c;
import com.badlogic.gdx.scenes.scene2d.ui.d;
import com.badlogic.gdx.scenes.scene2d.ui.h;
import com.badlogic.gdx.scenes.scene2d.ui.j;
import com.galtara.bubbles.Assets;
import com.galtara.bubbles.board.BoardRenderer;
import com.galtara.bubbles.BubbleTypes.Bubble;
import com.galtara.bubbles.board.GameBoard;
import com.galtara.bubbles.LevelProgress;
import com.galtara.bubbles.screens.ScreenSize;
import com.galtara.bubbles.services.Analytics;
import com.galtara.bubbles.widgets.Animations;
import com.galtara.bubbles.widgets.NumberLabel;
import com.galtara.engine.events.EventType;
import com.galtara.engine.events.GameEvent;
import com.galtara.engine.events.GameEventListener;
import com.galtara.engine.events.ResetScoreEvent;
import com.galtara.engine.events.ScoreUpdateEvent;
import com.galtara.puzzle.events.BoardEventType;
import com.galtara.puzzle.events.DeadEndEvent;
import com.galtara.puzzle.events.NextLevelEvent;
import com.galtara.puzzle.events.ReachTargetEvent;
import com.galtara.puzzle.events.StartLevelEvent;

public final class LevelResultPanel extends e implements GameEventListener {

	GameBoard							board;

	c		undoButton;
	c		nextButton;

	c		levelCompletedTitle;
	c		levelFailedTitle;

	c		trophyImage;
	d						trophyLabel;

	h						scoreTable;
	NumberLabel							scoreValue;
	NumberLabel							targetValue;
	d						targetLabel;
	d						levelLabel;

	NumberLabel							targetReachedNumber;
	e						targetReachedGroup;

	d						movesLeftLabel;

	d						movesLeftValue;

	e						noMovesGroup;
	h						noMovesTable;
	// pulses the scale and tints the actor; never finishes on its own
	a_2	pulseAction						= new a_2() {

																				// Seconds accumulated across calls; q_ resets it to
																				// 0, so a fresh pulse starts from its resting
																				// values.
																				float	elapsed	= 0;

																				@Override
																				public boolean a(float delta) {
																					elapsed += delta;
																					// The phase grows by 1.5 per second, and (1 -
																					// cos(phase*PI)) / 2 runs from 0 to 1 and back every
																					// 2 phase units, so one full pulse lasts 4/3 s.
																					float e = elapsed * 1.5f;
																					b_2 actor = a;
																					// The scale swings between 1 and 1.1: at elapsed 0
																					// it is 1, and at elapsed 2/3 s the phase is 1,
																					// cos(PI) is -1 and the scale peaks at 1.1.
																					float scale = 1f
																							+ 0.1f
																							* (((float) -Math
																									.cos(e
																											* Math.PI) + 1)
																							/ 2f);
																					actor.d(scale);
																					// This value moves opposite to the scale, from 1 at
																					// rest down to 0.5 at the peak. It is passed as the
																					// middle two of the four values below, while the
																					// first and last stay 1.
																					float green = 0.5f + 0.5f
																							* (1 - ((float) -Math
																									.cos(e
																											* Math.PI) + 1) / 2f);

																					actor.b(1f, green, green, 1f);
																					return false;
																				}

																				@Override
																				public void q_() {
																					super.q_();
																					// Cleared after the superclass call so that
																					// REACH_DEAD_END, which calls q_ before reusing this
																					// shared instance, restarts the cycle at its low
																					// point.
																					elapsed = 0;
																				}
																			};

	c	replayButton;

	public LevelResultPanel(final GameBoard board) {
		this.b(ScreenSize.width, ScreenSize.height);
		f_3 = i.c;
		this.board = board;

		undoButton = new c(
				Assets.atlas.a("misc/undo-btn"));
		undoButton.e_3 = "undoBtn";
		undoButton.a(370, 30);
		undoButton.a(new com.badlogic.gdx.scenes.scene2d.b.b() {

			// restarts a finished game, otherwise restores the last saved board
			@Override
			public void a(f event) {
				System.out.println("CLIIIIIIIIIIIIIIIIIIIIIIIICK");
				// A finished game is restarted outright; otherwise an undo happens only when
				// board.history.b is above 0.
				if (board.state == GameBoard.State.GAME_OVER) {
					board.restart();
				} else if (board.history.b > 0) {
					// Moves not yet committed count as one undo. Clearing pendingMoves keeps a
					// later click from counting them again.
					if (board.pendingMoves > 0) {
						board.undoCount++;
						board.pendingMoves = 0;
					}
					// The snapshot's grid replaces the renderer's grid, and the renderer is
					// flagged dirty before the per-cell pass below.
					GameBoard.Snapshot snapshot = board.history.a();
					BoardRenderer renderer = board.renderer;
					Bubble[][] grid = snapshot.grid;
					renderer.dirty = true;
					renderer.grid = grid;
					// Walks a fixed 10 by 10 grid, so a snapshot grid smaller than that in either
					// dimension throws ArrayIndexOutOfBoundsException.
					for (int lane = 0; lane < 10; lane++) {
						renderer.lanes[lane].d();
						renderer.laneChanged[lane] = false;
						for (int slot = 0; slot < 10; slot++) {
							Bubble bubble = grid[lane][slot];
							// Cells are compared by reference, so a lane is flagged changed only
							// when at least one of its cells now holds a different Bubble object.
							if (renderer.cells[lane][slot] != bubble) {
								renderer.cells[lane][slot] = bubble;
								renderer.laneChanged[lane] = true;
							}
							if (bubble != null) {
								renderer.lanes[lane].a(bubble);
								// Detached bubbles have their speed zeroed and are repositioned at
								// their slot's x and half the layout height. Every non-null bubble
								// then gets its detached flag cleared and its lane rewritten.
								if (bubble.detached) {
									bubble.speedX = 0f;
									bubble.speedY = 0f;
									bubble.a(renderer.layout.slotX(slot), renderer.layout.height / 2f);
								}
								bubble.detached = false;
								bubble.lane = lane;
							}
						}
					}
					// Score and move count come back from the snapshot. Then a ScoreUpdateEvent
					// with the restored score and a NextLevelEvent go out through board.events, in
					// that order.
					board.score = snapshot.score;
					board.moveCount = snapshot.moveCount;
					ScoreUpdateEvent scoreEvent = GameEvent.obtain(ScoreUpdateEvent.class);
					scoreEvent.score = board.score;
					board.events.send(scoreEvent);
					NextLevelEvent boardEvent = GameEvent.obtain(NextLevelEvent.class);
					board.events.send(boardEvent);
				}
			}
		});

		nextButton = new c(
				Assets.atlas.a("misc/next-level-btn2"));
		nextButton.e_3 = "nextBtn";
		// Placed with the same arguments as replayButton below, so the two share one spot;
		// setupLevel and the WIN_GAME case set their g_3 flags.
		nextButton.a(undoButton.i_3, 655);
		nextButton.f_3 = i.a;
		nextButton.g_3 = false;
		nextButton.a(new com.badlogic.gdx.scenes.scene2d.b.b() {

			@Override
			public void a(f event) {
				board.nextLevel();
			}
		});

		levelCompletedTitle = new c(
				Assets.atlas.a("misc/level-completed-title"));
		levelCompletedTitle.a(
				(ScreenSize.width / 2f - levelCompletedTitle.f() / 2),
				300);

		levelFailedTitle = new c(
				Assets.atlas.a("misc/level-failed-title"));
		levelFailedTitle.a(
				(ScreenSize.width / 2f - levelFailedTitle.f() / 2),
				300);

		float centerX = ScreenSize.width / 2f;

		trophyImage = new c(
				Assets.atlas.a("misc/trophy"));
		// Centred horizontally on the screen and vertically on y = 400 by subtracting half of each
		// size.
		trophyImage.a(centerX - trophyImage.f() / 2, 400
				- trophyImage.g() / 2);

		d.a trophyLabelStyle = new d.a(Assets.titleFont,
				com.badlogic.gdx.graphics.b.b);
		trophyLabel = new d("", trophyLabelStyle);
		trophyLabel.l();
		// Takes the trophy's position, its full width and half its height; setupLevel supplies the
		// level number as its text.
		trophyLabel.a(trophyImage.i_3, trophyImage.j);
		trophyLabel.b(trophyImage.f(), trophyImage.g() / 2);

		d.a captionStyle = new d.a(Assets.smallFont,
				new com.badlogic.gdx.graphics.b(
						120f / 255f, 118f / 255f, 145f / 255f, 1f));

		d.a valueStyle = new d.a(Assets.smallFont,
				new com.badlogic.gdx.graphics.b(
						145f / 255f, 144f / 255f, 214f / 255f, 1f));

		scoreTable = new h();
		scoreTable.a(25, 135);
		scoreTable.v = 12;

		scoreValue = new NumberLabel(
				0, valueStyle);
		targetValue = new NumberLabel(
				board.getScore(), valueStyle);
		targetLabel = new d(
				board.targetScore + "", valueStyle);
		levelLabel = new d(
				board.currentLevel + "", valueStyle);

		scoreTable
				.b(createRow(
						new d("SCORE: ",
								captionStyle),
						scoreValue));
		scoreTable
				.b(createRow(
						new d("TARGET SCORE: ",
								captionStyle),
						targetLabel));
		scoreTable
				.b(createRow(
						new d("LEVEL: ",
								captionStyle),
						levelLabel));

		c targetReachedTitle = new c(
				Assets.atlas.a("misc/TARGET_REACHED"));

		d.a targetNumberFont = new d.a(
				Assets.numberFont, com.badlogic.gdx.graphics.b.c);

		targetReachedNumber = new NumberLabel(
				0, targetNumberFont);
		targetReachedNumber.l();

		targetReachedGroup = new e();
		targetReachedGroup.b(targetReachedTitle);
		targetReachedNumber
				.a(targetReachedTitle.i_3, targetReachedTitle.g(), targetReachedTitle.f(), 40);
		targetReachedGroup.b(targetReachedNumber);
		targetReachedGroup.a(targetReachedTitle.i_3, targetReachedTitle.j,
				targetReachedTitle.f(), targetReachedTitle.g());

		c noMovesTitle = new c(
				Assets.atlas.a("misc/NO_MOVES"));

		d.a noMovesNumberFont = new d.a(
				Assets.numberFont, com.badlogic.gdx.graphics.b.c);
		movesLeftLabel = new d(
				"0", noMovesNumberFont);

		movesLeftValue = new d(
				"0", new d.a(
						Assets.numberFont, com.badlogic.gdx.graphics.b.c));

		// wraps the label so it can be scaled around its center
		noMovesGroup = new j() {
			@Override
			public void b(float x, float y,
					float width, float height) {
				// Bounds given to the wrapper are forwarded straight to the label and are not kept
				// by the wrapper.
				movesLeftLabel.b(x, y, width, height);
			}

			@Override
			public float f() {
				// Every size query is answered from movesLeftLabel, so the wrapper's size always
				// follows the label's text.
				return movesLeftLabel.n();
			}

			@Override
			public float g() {
				return movesLeftLabel.o();
			}

			@Override
			public void m() {
				super.m();
				// After the superclass call, recomputes the halves from the label's current size,
				// so a longer or shorter moves count keeps the values in step.
				this.c(f() / 2, g() / 2);
			}

			@Override
			public float n() {
				return movesLeftLabel.n();
			}

			@Override
			public float o() {
				return movesLeftLabel.o();
			}
		};
		e spacer = new e();
		spacer.c(10);

		noMovesGroup.b(movesLeftLabel);
		// Initial halves of the label's size, the same values the m override recomputes later.
		noMovesGroup.c(noMovesGroup.f() / 2, noMovesGroup.g() / 2);

		noMovesTable = new h();
		noMovesTable.b(createRow(noMovesGroup, movesLeftValue));
		noMovesTable.b(spacer);
		noMovesTable.b(noMovesTitle);
		noMovesTable.a(noMovesTitle.i_3, noMovesTitle.j,
				noMovesTitle.f(), noMovesTitle.g());

		replayButton = new c(
				Assets.atlas.a("misc/replay-level-btn2"));
		replayButton.a(undoButton.i_3, 655);
		replayButton.a(new com.badlogic.gdx.scenes.scene2d.b.b() {

			@Override
			public void a(f event) {
				// Logs the restart, with the level number as the second argument, before the board
				// restarts.
				Analytics.trackEvent("Popper Restart", board.getLevel() + "", "", 0l);
				board.restart();
			}
		});

		this.setupLevel(board.getLevel(), board.targetScore);
	}

	/**
	 * Reads only the first two actors. Extra ones are ignored, and fewer than two throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static com.badlogic.gdx.scenes.scene2d.ui.b createRow(b_2... actors) {
		com.badlogic.gdx.scenes.scene2d.ui.b row = new com.badlogic.gdx.scenes.scene2d.ui.b();
		for (int i = 0; i < 2; i++) {
			row.b(actors[i]);
		}
		return row;
	}

	/**
	 * Runs from the constructor and on every START_GAME. It sets the next flag off and the undo
	 * and replay flags on, hands the three buttons and the score table to the panel, and writes
	 * the target into targetLabel and the level into both levelLabel and trophyLabel.
	 */
	private void setupLevel(int level, int target) {
		e();

		nextButton.g_3 = false;
		undoButton.g_3 = true;
		replayButton.g_3 = true;

		b(nextButton);
		b(undoButton);
		b(scoreTable);
		b(replayButton);

		targetLabel.t.b(0);
		targetLabel.t.c(target);
		targetLabel.p();

		levelLabel.t.b(0);
		levelLabel.t.c(level);
		levelLabel.p();

		trophyLabel.t.b(0);
		trophyLabel.t.c(level);
		trophyLabel.p();

		targetReachedGroup.c();
		noMovesTable.c();
		noMovesGroup.c();
	}

	@Override
	public void onEvent(Object in) {
		// Any object that is not a GameEvent throws ClassCastException here. The two type checks
		// below are independent switches.
		GameEvent event = (GameEvent) in;
		if (event.getType() instanceof BoardEventType) {
			switch ((BoardEventType) event.getType()) {
			case REACH_DEAD_END:
				// only one dead-end panel at a time
				if (noMovesTable.a_4 != null) {
					break;
				}

				// The cast relies on REACH_DEAD_END always arriving on a DeadEndEvent.
				DeadEndEvent deadEnd = (DeadEndEvent) event;

				pulseAction.q_();

				movesLeftLabel.t.b(0);
				movesLeftLabel.t.c(deadEnd.movesLeft);
				movesLeftLabel.p();

				movesLeftValue.t.b(0);
				// The target is written between the "  /  " and " points" strings.
				movesLeftValue.t.a("  /  ");
				movesLeftValue.t.c(deadEnd.target);
				movesLeftValue.t.a(" points");
				movesLeftValue.p();

				Animations.popIn(noMovesTable, 250f, 228.57143f);
				noMovesGroup.b(1f, 1f, 1f, 1f);
				noMovesTable.d(0f);
				com.badlogic.gdx.scenes.scene2d.a.b addPulse = com.badlogic.gdx.scenes.scene2d.a.a
						.a(com.badlogic.gdx.scenes.scene2d.a.b.class);
				addPulse.b(noMovesGroup);
				// Both steps share pulseAction, the instance reset above, so the object that is
				// attached partway through the sequence is the same one later taken off.
				addPulse.d = pulseAction;
				com.badlogic.gdx.scenes.scene2d.a.j removePulse = com.badlogic.gdx.scenes.scene2d.a.a
						.a(com.badlogic.gdx.scenes.scene2d.a.j.class);
				removePulse.b(noMovesGroup);
				removePulse.d = pulseAction;
				// The sequence runs a pair using 0.3, the pulse step, a step with 4.1, another 0.3
				// pair, the removal step and a final step with no arguments.
				noMovesTable.a(
						com.badlogic.gdx.scenes.scene2d.a.a.a(
								com.badlogic.gdx.scenes.scene2d.a.a.b(
										com.badlogic.gdx.scenes.scene2d.a.a.b(1f, 1f, 0.3f, null),
										com.badlogic.gdx.scenes.scene2d.a.a.b(1f, 0.3f)),
								addPulse, com.badlogic.gdx.scenes.scene2d.a.a.a(4.1f),
								com.badlogic.gdx.scenes.scene2d.a.a.b(
										com.badlogic.gdx.scenes.scene2d.a.a.b(0f, 0f, 0.3f, null),
										com.badlogic.gdx.scenes.scene2d.a.a.b(0f, 0.3f)),
								removePulse, com.badlogic.gdx.scenes.scene2d.a.a.a()));
				b(noMovesTable);

				break;

			case REACH_TARGET:
				ReachTargetEvent e = (ReachTargetEvent) event;

				// Unlike the dead-end case there is no check for a banner already present. This
				// sequence starts with a 0.4 step, uses 0.3 for each pair and 2.1 for the middle
				// hold.
				Animations.popIn(targetReachedGroup, 250f, 228.57143f);
				targetReachedGroup.d(0);
				targetReachedGroup
						.a(
								com.badlogic.gdx.scenes.scene2d.a.a.a(
										com.badlogic.gdx.scenes.scene2d.a.a.a(0.4f),
										com.badlogic.gdx.scenes.scene2d.a.a.b(
												com.badlogic.gdx.scenes.scene2d.a.a.b(1f, 1f, 0.3f, null),
												com.badlogic.gdx.scenes.scene2d.a.a.b(1f, 0.3f)),
										com.badlogic.gdx.scenes.scene2d.a.a.a(2.1f),
										com.badlogic.gdx.scenes.scene2d.a.a.b(
												com.badlogic.gdx.scenes.scene2d.a.a.b(0f, 0f, 0.3f, null),
												com.badlogic.gdx.scenes.scene2d.a.a.b(0f, 0.3f)),
										com.badlogic.gdx.scenes.scene2d.a.a.a()));

				// setValue starts the number at 0, while the value field carries the reached score
				// and the suffix reads " / target points".
				targetReachedNumber.setValue(0);
				targetReachedNumber.value = e.score;
				targetReachedNumber.suffix = " / " + e.target + " points";

				b(targetReachedGroup);
				break;
			default:
				break;
			}
		}

		if (event.getType() instanceof EventType) {
			switch ((EventType) event.getType()) {
			case WIN_GAME:
				b(levelCompletedTitle);
				b(trophyImage);
				b(trophyLabel);

				// On the last level the flags keep the state setupLevel left, so next stays off
				// and undo and replay stay on.
				if (board.getLevel() != LevelProgress.getLastLevel()) {
					replayButton.g_3 = false;
					nextButton.g_3 = true;
					undoButton.g_3 = false;
				}

				break;
			case LOSE_GAME:
				b(levelFailedTitle);
				break;
			case RESET_SCORE:
				// targetValue is refreshed from board.getScore() together with the score from the
				// event.
				scoreValue.setValue(((ResetScoreEvent) event).score);
				targetValue.setValue(board.getScore());
				break;
			case UPDATE_SCORE:
				ScoreUpdateEvent e = (ScoreUpdateEvent) event;
				// Only the value field is written here, whereas RESET_SCORE goes through setValue.
				scoreValue.value = e.score;
				break;
			case START_GAME:
				// START_GAME must arrive as a StartLevelEvent carrying the level and the target.
				StartLevelEvent se = (StartLevelEvent) event;
				setupLevel(se.level, se.target);
				break;
			default:
				break;
			}
		}
	}
}
