package co.zalsafen.linen.data;

/**
 * The interface behind the protocol co.zalsafen.linen.data/PDataConnector: finds the definitions
 * of programs and modules.
 */
public interface PDataConnector {
    Object resolve_program(Object m);

    Object resolve_module(Object m);
}
