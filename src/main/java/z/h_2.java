package z;

// An interaction event of a component: hover (f enter, g_2 exit), focus (d_2 focus, e_2 unfocus)
// and drag (k_2 start, l_2 stop, j_2 cancel). An ending event holds its start in a.
public interface h_2 extends androidx.compose.foundation.interaction.Interaction {
}
