/*
 * A Runnable that, when run, adds the held registrar as a listener on that registrar's own d
 * field.
 */
package unnamed;

public final class AddListenerTask implements Runnable {
	public final zbd registrar;

	public AddListenerTask(zbd registrar) {
		this.registrar = registrar;
	}

	@Override
	public final void run() {
		zbd registrar = this.registrar;
		registrar.d.addListener(registrar);
	}
}
