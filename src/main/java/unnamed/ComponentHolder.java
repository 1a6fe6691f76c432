/*
 * Builds and holds the dependencies needed to run an action. It is built from a component manager,
 * a factory, a repository and a config. The constructor pulls the coordinator's dependencies and
 * event sink, the network dependencies, scheduler, clock, logger and a new store from the config
 * modules. invokeAction passes them, with the cache and the action input, to the nine-argument
 * function returned by the factory.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ComponentHolder {

	public final Function0 factory;
	public final Clock2 repository;
	public final ComponentConfig config;
	public final Lazy coordinatorLazy;
	public final CoordinatorDependencies coordinatorDependencies;
	public final StringEventSink storageDependencies;
	public final NetworkDependencies networkDependencies;
	public final Lazy cacheLazy;
	public final ScheduledExecutorService scheduler;
	public final ClockSource clock;
	public final EventLogger logger;
	public final Store store;

	public ComponentHolder(ComponentManager cm, Function0 factory, Clock2 repository, ComponentConfig conf) {
		this.factory = factory;
		this.repository = repository;
		this.config = conf;
		// The coordinator is built on first access from the config's modules, the manager and the
		// repository.
		this.coordinatorLazy = LazyKt.lazy(new Function0() {
			@Override
			public Coordinator invoke() {
				return new Coordinator(config.getCoreModule(), config.getStateModule(), cm, config.getSettings(), config.getCallbacks(), repository, config.getStorageModule(), config.getActionModule());
			}
		});
		// This forces the lazy coordinator at once, so coordinatorLazy must be assigned before
		// this line or getCoordinator would read a null field.
		this.coordinatorDependencies = this.getCoordinator().getCoordinatorDependencies();
		this.storageDependencies = this.getCoordinator().getEventSink();
		this.networkDependencies = this.config.getCoreModule().getNetworkDependencies();
		// The cache reference stays unresolved until getCache is first called, which invokeAction
		// does on each run.
		this.cacheLazy = LazyKt.lazy(new Function0() {
			@Override
			public final AtomicReference invoke() {
				return config.getStateModule().getCacheReference();
			}
		});
		this.scheduler = this.config.getExecutorModule().getScheduler();
		this.clock = this.config.getStateModule().getClock();
		this.logger = this.config.getCoreModule().getLogger();
		// Each holder builds its own store from the core module rather than sharing one.
		this.store = (new StoreFactory(this.config.getCoreModule())).create();
	}

	/**
	 * The factory is called on every invocation, and its result must be a Function9. The arguments
	 * always go in this order: coordinator dependencies, event sink, network dependencies, cache,
	 * scheduler, store, clock, logger, then the action's input.
	 */
	public final Object invokeAction() {
		return ((Function9) this.factory.invoke()).invoke(this.coordinatorDependencies, this.storageDependencies, this.networkDependencies, this.getCache(), this.scheduler, this.store, this.clock, this.logger, this.config.getActionModule().getActionInput());
	}

	public final Coordinator getCoordinator() {
		return (Coordinator) this.coordinatorLazy.getValue();
	}

	public final AtomicReference getCache() {
		return (AtomicReference) this.cacheLazy.getValue();
	}

	public static final Clock2 access$getRepository$p(ComponentHolder $this) {
		return $this.repository;
	}

	public static final ComponentConfig access$getInnerConfig$p(ComponentHolder $this) {
		return $this.config;
	}

	// Uses the default config when bit 8 of the mask is set.
	public ComponentHolder(ComponentManager cm, Function0 factory, Clock2 repository, ComponentConfig conf, int mask, DefaultConstructorMarker marker) {
		this(cm, factory, repository, (mask & 8) != 0 ? ComponentConfig.DEFAULT : conf);
	}
}
