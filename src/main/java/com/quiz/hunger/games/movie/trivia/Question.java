/*
 * Plain holder for one question: its text, four answer strings, the 1-based index of the right
 * answer and an image resource. The constructor stores each argument as given in a public, mutable
 * field.
 */
package com.quiz.hunger.games.movie.trivia;

/**
 * One quiz question with its four answers. correctAnswer numbers the right one from 1 to 4, as the
 * choice listeners do.
 */
public class Question {

	public String questionText;
	public String answer1;
	public String answer2;
	public String answer3;
	public String answer4;
	public int correctAnswer;
	/**
	 * A drawable resource id; QuestionBank passes R.drawable values here.
	 */
	public int imageResId;

	public Question(String questionText, String answer1, String answer2,
			String answer3, String answer4, int correctAnswer, int imageResId) {
		this.questionText = questionText;
		this.answer1 = answer1;
		this.answer2 = answer2;
		this.answer3 = answer3;
		this.answer4 = answer4;
		this.correctAnswer = correctAnswer;
		this.imageResId = imageResId;
	}
}
