/*
 * Holds one quiz round: ten fixed questions built in the constructor, an answer state per
 * question, and public counters that other code reads and writes. A round picks a random
 * unanswered index with pickUnanswered, shows getQuestion for it, and marks it with setState;
 * hasUnanswered reports when the round is over. The question list and the states array share
 * indices, so they must stay the same length.
 */
package com.quiz.hunger.games.movie.trivia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * The state of one round: its questions, which of them are answered, and the counts that QuizMence
 * shows.
 */
public class QuestionBank {

	public ArrayList<Question> questions = new ArrayList<Question>();
	/**
	 * Index of the question on screen; nothing in this class sets it, and QuizMenceTest reads it
	 * to find which answer is right.
	 */
	public int currentIndex = 0;
	/**
	 * No code here changes these counters; QuizMenceTest expects points to grow by 120 per right
	 * answer, so 7 right gives 840.
	 */
	public int points = 0;
	public int shownCount = 0;
	public int correctCount = 0;
	public int wrongCount = 0;

	/* -1 while unanswered, then 1 for right or 0 for wrong */
	private int[] states;
	/**
	 * One generator per bank, so successive picks within a round come from the same sequence.
	 */
	private Random random = new Random();

	public QuestionBank() {
		questions.add(new Question("Who plays Katniss Everdeen in The Hunger Games?",
				"Jennifer Lawrence", "Emma Watson", "Kristen Stewart", "Shailene Woodley", 1, R.drawable.q_1));
		questions.add(new Question("Which district is Katniss from?",
				"District 1", "District 4", "District 11", "District 12", 4, R.drawable.q_2));
		questions.add(new Question("Whose place does Katniss take at the reaping?",
				"Her mother's", "Her sister Prim's", "Gale's", "Madge's", 2, R.drawable.q_3));
		questions.add(new Question("Which weapon does Katniss use in the arena?",
				"A trident", "A sword", "A bow", "A spear", 3, R.drawable.q_4));
		questions.add(new Question("Who is the male tribute from District 12?",
				"Gale Hawthorne", "Cato", "Haymitch Abernathy", "Peeta Mellark", 4, R.drawable.q_5));
		questions.add(new Question("Who mentors the tributes from District 12?",
				"Haymitch Abernathy", "Cinna", "Effie Trinket", "Seneca Crane", 1, R.drawable.q_6));
		questions.add(new Question("Who is the President of Panem?",
				"Seneca Crane", "Coriolanus Snow", "Caesar Flickerman", "Plutarch Heavensbee", 2, R.drawable.q_7));
		questions.add(new Question("Who designs Katniss's costumes?",
				"Effie Trinket", "Rue", "Cinna", "Portia", 3, R.drawable.q_8));
		questions.add(new Question("Which bird becomes Katniss's symbol?",
				"The phoenix", "The eagle", "The raven", "The mockingjay", 4, R.drawable.q_9));
		questions.add(new Question("Who directed the first Hunger Games film?",
				"Gary Ross", "Francis Lawrence", "Peter Jackson", "Steven Spielberg", 1, R.drawable.q_10));
		// The array is sized only after all ten adds; sizing it earlier would leave it shorter
		// than the list, and later indices would overflow.
		states = new int[questions.size()];
		// A new int array starts at 0, which would read as "answered wrong", so every slot is set
		// to -1 (unanswered).
		Arrays.fill(states, -1);
	}

	public boolean hasUnanswered() {
		// Scans every slot; returns true at the first negative one and false once all ten have
		// been set to 0 or 1.
		for (int state : states) {
			if (state < 0) {
				return true;
			}
		}
		return false;
	}

	/** A random index among the unanswered questions. */
	public int pickUnanswered() {
		// Collects the indices still unanswered. For states {1, -1, 0, -1, …} the list starts [1,
		// 3, …], and one of its entries is returned at random.
		ArrayList<Integer> unanswered = new ArrayList<Integer>();
		for (int i = 0; i < states.length; i++) {
			if (states[i] < 0) {
				unanswered.add(i);
			}
		}
		// Random.nextInt(0) throws IllegalArgumentException, so callers must check hasUnanswered
		// first; when every question is answered, this line fails.
		return unanswered.get(random.nextInt(unanswered.size()));
	}

	public Question getQuestion(int index) {
		// The index comes from pickUnanswered or currentIndex; anything outside 0 to 9 throws
		// IndexOutOfBoundsException.
		return questions.get(index);
	}

	/** Marks a question answered: 1 right, 0 wrong. */
	public void setState(int index, int state) {
		// Any value is stored; a negative state puts the question back among the unanswered ones.
		states[index] = state;
	}
}
