package app.bot;

/**
 * Single-method interface, so it can be implemented with a lambda.
 */
public interface ActionCallback {
	/**
	 * A generic method that executes the callback's action.
	 */
	void execute();
}
