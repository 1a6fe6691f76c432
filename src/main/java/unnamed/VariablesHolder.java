/*
 * Owner whose variables field is a scoped set built from itself and the given source.
 */
package unnamed;

public final class VariablesHolder extends VariablesOwner{
	public VariablesHolder(VariableSource variables) {
		super();
		this.variables = new ScopedVariables(this, variables);
	}
}
