package app.coroutines;

// A state of the preferences store's in-memory cache (c_2 data, f0_2 read failure, d0_2 final,
// l0_2 not read yet).
public abstract class k0_2 {
}
