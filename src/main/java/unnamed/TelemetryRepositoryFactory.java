/*
 * A no-argument function that builds a TelemetryRepositoryImpl from the module's local and remote
 * data sources whenever it is invoked.
 */
package unnamed;

import com.zenvitec.buzzlib.telemetry.TelemetryModule;
import com.zenvitec.buzzlib.telemetry.data.repository.TelemetryRepositoryImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TelemetryRepositoryFactory extends Lambda implements Function0 {

	public final TelemetryModule telemetryModule;

	public TelemetryRepositoryFactory(TelemetryModule telemetryModule) {
		super(0);
		this.telemetryModule = telemetryModule;
	}

	@Override
	public final TelemetryRepositoryImpl invoke() {
		TelemetryModule module = this.telemetryModule;
		// Each invoke creates a new repository, reading both sources from the module at call time
		// rather than at construction.
		return new TelemetryRepositoryImpl(module.getLocalDataSource$passicon(), module.getRemoteDataSource$passicon());
	}
}
